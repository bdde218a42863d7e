/*
 * Turns Moments server responses into ItemMomentsModel rows and chooses the row view model, plus
 * small accessors used when binding. Moments.model builds an info string of gender, then assets or
 * age, then distance, and maps string flags such as "1" and "2" to booleans, converting each
 * comment through MomentsComment.toModel. viewModel picks the ad model for TYPE_AD and the regular
 * model otherwise; both are wrapped in ItemNormalMomentsViewModel.
 */
@file:JvmName("ItemMomentsModelKt")

package com.ixbeno.items.moments

import android.text.TextUtils
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.UserService
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.MomentsComment
import com.ixbeno.utils.Translator
import com.ixbeno.utils.enums.UserType
import com.ixbeno.utils.ex.addPrefix
import com.ixbeno.utils.ex.getDistance

/**
 * Identity is the id alone; the other fields may differ.
 */
fun ItemMomentsModel.isSame(model: ItemMomentsModel) : Boolean {
    return id == model.id
}

val Moments.model: ItemMomentsModel get() {
    // For example, user_type "d" with net_assets "5M" gives the gender text plus " / 5M". Any
    // other type with age 30 gives the gender text plus " / 30", and ages outside 1..119 are left
    // out. A net_assets of a single quote is skipped.
    val bs = StringBuffer()
    bs.append(Translator.genderSimpleInt(sex))
    if (user_type == "d") {
        if (!TextUtils.isEmpty(net_assets) && "'" != net_assets) {
            bs.append(" / ").append(net_assets)
        }
    } else {
        val age = age()
        if (age in 1..119) {
            bs.append(" / ").append(age)
        }
    }
    // Distance is added only when the current user has a latitude, moment_type is not "1", and
    // nearby is neither empty nor "999999999".
    if (!TextUtils.isEmpty(UserService.user?.latitude) && moment_type != "1" && nearby != "999999999" && !TextUtils.isEmpty(nearby)) {
        bs.append(" / ").append(nearby?.getDistance())
    }
    // create_time!! throws when it is null. A count such as "abc" parses to 0. Location is blank
    // for moment_type "1" or "2". The distance argument is "" because the distance already sits in
    // baseInfo.
    return ItemMomentsModel(moment_id, user_id, avatar, UserType.isDaddy(user_type), realname, isVip, is_verify == "2", bs.toString(), content_text, content_images.map { it.image_url }, "", create_time!!, final_comments.map { it.toModel(user_id) }, comments_count?.toIntOrNull() ?: 0, is_liked == "1", like_count?.toIntOrNull() ?: 0, rightVip = is_vip == "1", showLike = true, showComment = true, isTop = is_top == "1", location = if (moment_type == "1" || moment_type == "2") "" else business_name ?: "", isVideo = video_url.isNullOrEmpty().not(), videoUrl = video_url ?: "", canSeeVideo = can_view_secret_info == "1", isAd = false, adUrl = "", isRecommend = is_recommend == "1", hashTagId = topic_id, hashTag = topic_title.addPrefix("#"))
}

val Moments.viewModel : RecyclerItemViewModel<out IModel> get() {
    // ad_extra!! throws when an ad moment has no extra data.
    return if (moment_type == ItemMomentsModel.TYPE_AD) {
        ItemNormalMomentsViewModel(ItemAdMomentsModel(avatar, realname, content_text, ad_extra!!, content_images.map { it.image_url }))
    } else {
        ItemNormalMomentsViewModel(model)
    }
}

/** viewModel for the callers that call its getter by name. */
@JvmName("viewModelOf")
fun Moments.getViewModel() = viewModel

/**
 * writeId is the moment author's id, so the last argument is true when the commenter is the
 * author.
 */
fun MomentsComment.toModel(writeId: String): ItemMomentsCommentModel {
    return ItemMomentsCommentModel(comment_id, begins_user_id, begins_user_name, begins_user_avatar, begins_user_is_anonymous == "1", comment_content, to_user_id, to_user_name ?: "", create_time, writer_is_anonymous == "1", writeId == begins_user_id)
}

fun ItemMomentsModel.momentsId(): String {
    return id
}

fun ItemMomentsModel.userId(): String {
    return userId
}

// The row fields ItemMomentsView binds, read through the selectors and filters beside the model.
val ItemMomentsModel.info: String get() = ItemMomentsBaseInfo(this)
val ItemMomentsModel.commentNumber: Int get() = commentCount
val ItemMomentsModel.likeNumber: Int get() = likeCount
val ItemMomentsModel.isVip: Boolean get() = vip
val ItemMomentsModel.isVerify: Boolean get() = verify
/** The badge of ad or top moments; the view shows it for top moments only. */
val ItemMomentsModel.recommend: Boolean get() = ItemMomentsAdOrTop(this)
val ItemMomentsModel.like: Boolean get() = ItemMomentsIsLikeFilter(this)
val ItemMomentsModel.showRecommendTips: Boolean get() = ItemMomentsIsRecommendFilter(this)
val ItemMomentsModel.dot: Boolean get() = ItemMomentsDotFilter(this)
