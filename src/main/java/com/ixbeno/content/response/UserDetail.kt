/*
 * Holds one user's profile as returned in a response, with most values, including flags, counts
 * and lengths, kept as strings and lists of nested records. Small accessor functions expose the
 * like, follow and super-like flags, and an overload of copy swaps only the contact list.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * The parameters after language have defaults, so they may be left out when building an instance.
 * Missing flags then read "0" and missing lists are empty. The earlier parameters have no defaults
 * and must be supplied.
 */
data class UserDetail(
    var image_urls: List<ImageUrl>,
    var beauty_img: String,
    var is_liked: String,
    var sugar_count: String,
    var tags: String,
    var moments_images: List<MomentsImage>,
    var ethnicity: String,
    var height: String,
    var body_type: String,
    var eye_color: String,
    var hair_color: String,
    var smoking: String,
    var drinking: String,
    var children_count: String,
    var relationship: String,
    var income_verify_content: String,
    var sugar_detail: List<ProfileSugar>,
    var cost_coins_count: String,
    var voice_url: String,
    var voice_id: String,
    var voice_length: String,
    var nearby: String,
    var send_sugar_time: String,
    var sex_filter: String,
    var last_login_time: String,
    var regist_date: String,
    var video_url: String,
    var video_frame_image: String,
    var video_length: String,
    var video_id: String,
    var can_view_secret_info: String,
    var images_count: String,
    var video_count: String,
    var audio_count: String,
    var contact_info: List<ContactInfo>,
    var can_view_contact_info: String,
    var is_follow: String,
    var greeting_words: String,
    var live_status: String,
    var looking_for: String,
    var ideal_date: String,
    var sugar_send_detail: List<ProfileSugar>,
    var sugar_increase_last_three_days: String,
    var sugar_send_last_three_days: String,
    var language: String,
    val self_questions: List<SelfQuestion> = listOf(),
    val is_like_me: String = "0",
    val companion_services: List<Service>? = listOf(),
    val companion_voice:String? = "",
    val companion_voice_length:String? = "0",
    val companion_language: String? = "",
    val companion_occupation: String? = "",
    var is_super_liked: String? = "0",
    val is_super_like_me: String? = "0"
    ) : BaseContent() {
    // Called as functions (the JVM getter names of the flags).
    @JvmName("liked") fun is_liked() = is_liked
    // As with liked, @JvmName gives the JVM method a short name, so Java callers use likeMe()
    // rather than the property's own getter.
    @JvmName("likeMe") fun is_like_me() = is_like_me
    @JvmName("superLiked") fun is_super_liked() = is_super_liked
    @JvmName("superLikeMe") fun is_super_like_me() = is_super_like_me
    @JvmName("follow") fun is_follow() = is_follow
    // Delegates to the generated copy through its named argument, so every other field carries
    // over unchanged and only contact_info is replaced.
    fun copy(contacts: List<ContactInfo>) = copy(contact_info = contacts)


}
