/*
 * Holds one recommended user's profile as a Kotlin data class, with every field stored as a string
 * except is_deleted, so flags, counts and coordinates stay as text here.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Because is_deleted is a mutable var in the primary constructor, the generated equals, hashCode
 * and copy all include it. Marking an instance deleted therefore makes it unequal to an otherwise
 * identical copy. It defaults to false.
 */
data class RecommendUser(
    override val avatar: String,
    val sex: String,
    override val type: String,
    override val realname: String,
    val is_vip: String,
    val city: String,
    val occupation: String,
    val nearby: String,
    val net_assets: String,
    val signature: String,
    val online_date: String,
    val last_login_time: String,
    override val user_id: String,
    val verify_type: String,
    val is_verify: String,
    val education: String,
    val longitude: String,
    val latitude: String,
    override val birthday: String,
    val country: String,
    val state: String,
    val images_count: String,
    val video_count: String,
    val audio_count: String,
    val contact_info_type: String,
    val greeting_words: String,
    override val birthday_timestamp: String,
    val log_type: String,
    val recommended_score: String,
    val is_liked: String,
    val is_open_block_message: String,
    val sex_filter: String,
    val send_sugar_time: String,
    val sort_mark: String,
    val last_sort_mark: String,
    override var is_deleted: Boolean = false,
    val is_like_me: String,//是否喜欢我
    val is_follow: String
) : BaseContent(), SimpleUser, UserBirthday, DeletedContent
