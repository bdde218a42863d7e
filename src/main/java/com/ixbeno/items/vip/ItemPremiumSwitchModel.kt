/*
 * Row content for the plain switch; only isChecked is mutable, and scan updates it in place.
 */
package com.ixbeno.items.vip

import com.belnovia.IModel

data class ItemPremiumSwitchModel(
    val image: Int,
    val title: String,
    val description: String,
    var isChecked: Boolean
) : IModel
