/*
 * Holds the data for one profile avatar item as a data class, so equality and copies come from its
 * fields.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileAvatarModel(
        val userId: String,
        val baby: Boolean,
        var images: List<Pair<Int, String>>,
        var video: String,
        var liked: Boolean,
        var premium: Boolean,
        var number: Int = 0,
        var position: Int = 0,
        var canView: Boolean,
        var block: Boolean? = null,
        var isFollow: Boolean,
        val isLikeMe: Boolean,
        val isSuperLiked: Boolean,
        val isSuperLikeMe: Boolean,
        var isLikeEachOther: Boolean) : IModel
