/*
 * Immutable row data for one coin package, with every field, even price, kept as a string.
 */
package com.ixbeno.items.coin

import com.belnovia.IModel

data class ItemCoinModel(val coins: String, val off: String, val price: String, val id: String) : IModel
