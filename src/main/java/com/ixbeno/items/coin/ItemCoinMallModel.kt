/*
 * Holds one coin-mall entry's fields, all kept as strings, for a list row.
 */
package com.ixbeno.items.coin

import com.belnovia.IModel

data class ItemCoinMallModel(
        val type: String,
        val title: String,
        val content: String,
        val price: String,
        val id: String,
        val count: String,
        val discount: String) : IModel
