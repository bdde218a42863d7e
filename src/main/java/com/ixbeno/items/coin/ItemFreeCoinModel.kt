/*
 * Holds the display state of one free-coin task row. Only complete is a var, so a finished task
 * can be marked on the existing instance.
 */
package com.ixbeno.items.coin

import com.belnovia.IModel

data class ItemFreeCoinModel(val id: String,
                             val title: String,
                             val subTitle: String,
                             val coins: String,
                             val type: String,
                             val workedDays: Int,
                             var complete: Boolean,
                             val needCompleteDetail: Boolean) : IModel
