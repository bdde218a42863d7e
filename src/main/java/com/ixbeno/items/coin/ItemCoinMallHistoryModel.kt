/*
 * Holds one coin mall purchase record as plain strings for a history list row.
 */
package com.ixbeno.items.coin

import com.belnovia.IModel

data class ItemCoinMallHistoryModel (
    val type:String,
    val title: String,
    val price:String,
    val remainCount: String,
    val totalCount: String,
    val date: String
) : IModel
