/*
 * Holds one location row's image, address, user-count text and mutable selected flag.
 */
package com.ixbeno.items.find.filter

import com.belnovia.IModel

data class ItemFilterLocationModel(
    val image: String,
    val address: String,
    val number: String,
    var selected: Boolean
) : IModel{

}
