/*
 * Row content for the extra-text switch; only isChecked is mutable, and the view model's scan
 * changes it in place.
 */
package com.ixbeno.items.vip

import com.belnovia.IModel

data class ItemPremiumSwitchExtraModel(
    val image: Int,
    val title: String,
    val description: String,
    val extraTitle: String,
    val extraDescription: String,
    var isChecked: Boolean
) : IModel
