/*
 * Describes one user in a hot-user list, with profile text, verification, VIP, media counts and
 * relationship flags.
 */
package com.ixbeno.items.find

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

/**
 * Follow state, online date and mutual-like are vars so a row can be updated in place; data-class
 * equality still compares them.
 */
data class ItemHotUserModel(val userId: String,
                            val username: String,
                            val avatar: String,
                            val baseInfo: String,
                            val verifyType: VerifyType,
                            val isVip: Boolean,
                            val contact: Int,
                            val imageCount: Int,
                            val videoCount: Int,
                            val voiceCount: Int,
                            val recommendContent: Int,
                            val baseInfo2: String,
                            val sexFilter: String,
                            var isFollow: Boolean,
                            var onlineDate: String,
                            val isLikeMe: Boolean,
                            var isLikeEachOther: Boolean) : IModel {
    /**
     * The category codes are strings from "1" to "7", so they must be compared as text, not as
     * ints.
     */
    companion object {
        const val NEW_USER = "1"
        const val NEW_PREMIUM_USER = "2"
        const val RECOMMEND_USER = "3"
        const val SUGAR_USER = "4"
        const val MOMENTS_USER = "5"
        const val NEW_IMAGE_USER = "6"
        const val NEW_VIDEO_USER = "7"
    }
}
