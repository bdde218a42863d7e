/*
 * Value holder pairing a product id and item with its price, saving and title.
 */
package com.ixbeno.utils.pay

data class VipPriceModel(
    val price: String,
    val save: Int,
    val id: String,
    val item: String,
    val title: String,
    val totalPrice: String = ""
)
