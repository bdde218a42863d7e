/*
 * Holds the display data for one row of two pushed users: fields ending in 1 describe the first
 * user and fields ending in 2 the second, and a single type string is shared by both.
 */
package com.ixbeno.items.find.push

import com.belnovia.IModel

/**
 * As a data class, equals, hashCode and copy cover all 27 properties, and every user field is a
 * var, so it can change after construction.
 */
data class ItemUserPushModel(
    val type: String,
    var userId1: String,
    var username1: String,
    var avatar1: String,
    var baseInfo1: String,
    var contact1: String,
    var imageCount1: String,
    var videoCount1: String,
    var voiceCount1: String,
    var nearby1: String,
    var vip1: Boolean,
    var verify1: Boolean,
    var daddy1: Boolean,
    var userId2: String,
    var username2: String,
    var avatar2: String,
    var baseInfo2: String,
    var contact2: String,
    var imageCount2: String,
    var videoCount2: String,
    var voiceCount2: String,
    var nearby2: String,
    var vip2: Boolean,
    var verify2: Boolean,
    var daddy2: Boolean
) : IModel
