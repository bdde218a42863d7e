/*
 * Model holding whether moments data exists.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileMomentsModel(val hasData: Boolean) : IModel
