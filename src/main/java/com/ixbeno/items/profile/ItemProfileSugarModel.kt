/*
 * Holds the profile sugar row's userId together with its mutable showIncrease and count values.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileSugarModel(val userId: String,
                                 var showIncrease: Boolean,
                                 var count: Int) : IModel
