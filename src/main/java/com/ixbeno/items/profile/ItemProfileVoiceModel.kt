/*
 * Mutable state for a profile voice clip; status defaults to 0 and both flags to false.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileVoiceModel(var url: String, var duration: String,
                                 var status: Int = 0,
                                 var autoPlay: Boolean = false,
                                 var isCompanionVoice: Boolean = false) : IModel
