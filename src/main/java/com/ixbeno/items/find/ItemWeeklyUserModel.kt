/*
 * Pairs a time string with one hot and one rich ranking user.
 */
package com.ixbeno.items.find

import com.belnovia.IModel

data class ItemWeeklyUserModel(
        val time: String,
        val hot: ItemRankingUserModel,
        val rich: ItemRankingUserModel
) : IModel
