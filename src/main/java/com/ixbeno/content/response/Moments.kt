/*
 * Holds one moment entry, with its counts, coordinates and times kept as strings. Only
 * final_comments and is_deleted can be reassigned after construction. The overridden birthday,
 * birthday_timestamp, is_vip and is_deleted members let it be handled through the UserBirthday,
 * Vip and DeletedContent types.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * As a data class, equals, hashCode and copy use every constructor property, so reassigning
 * final_comments or is_deleted changes equality. is_deleted is false unless passed, and only the
 * properties typed with "?" accept null.
 */
data class Moments(
    val ad_extra: String?,
    val address: String,
    val already_answer: String,
    val answer_count: String,
    val answer_id: String,
    val answer_is_verify: String,
    val avatar: String,
    override val birthday: String,
    override val birthday_timestamp: String,
    val business_name: String?,
    val can_view_secret_info: String?,
    val comments_count: String?,
    val content_description: String,
    val content_images: List<ImageModel>,
    val content_text: String,
    val create_time: String,
    val education: String,
    var final_comments: List<MomentsComment>,
    val insert_index: String,
    val is_anonymous: String,
    val is_certified_student: String,
    val is_liked: String?,
    val is_st_anonymous: String,
    val is_top: String?,
    val is_verify: String,
    override val is_vip: String,
    val lastanswer_time: String,
    val latitude: String,
    val level: String,
    val like_count: String?,
    val longitude: String,
    val moment_id: String,
    val moment_type: String,
    val nearby: String?,
    val net_assets: String,
    val realname: String,
    val sex: String,
    val sugartalks_content_images: List<Any>,
    val sugartalks_id: String,
    val sugartalks_title: String,
    val user_id: String,
    val user_type: String,
    val verify_type: String,
    val video_url: String?,
    override var is_deleted: Boolean =false,
    val topic_id: String,
    val topic_title: String,
    val is_recommend: String
) : BaseContent(), UserBirthday, Vip, DeletedContent
