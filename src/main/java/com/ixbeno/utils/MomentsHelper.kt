/*
 * Gates the user actions of the moments feed (posting, liking, commenting, deleting, blocking,
 * reporting and hiding) on the current user's state in UserService and on values from parameters.
 * Most entry points check first and then either run the given action or send a request, or else
 * show a toast or an upgrade dialog, entering the PayRoute in PayRouteManager before that dialog
 * when one is given. Outcomes leave through post(...) events such as MomentsLiked, MomentsDeleted
 * and CommentDeleted, and request subscriptions are added to UserService.disposables. Hidden
 * moment and comment ids are stored in UserService.prefs and read back through the two list
 * properties at the end.
 */
package com.ixbeno.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.DeleteComment
import com.ixbeno.content.request.DeleteMoment
import com.ixbeno.content.request.LikeMoments
import com.ixbeno.dialog.SendMomentsDialog
import com.ixbeno.dialog.UnlockFeatureDialog
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel
import com.ixbeno.network.request.moments.CommentRequest
import com.ixbeno.network.request.user.BlockUserRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.parameters
import com.ixbeno.ui.report.ReportActivity
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import timber.log.Timber
import kotlin.math.ceil
import kotlin.math.max

/**
 * Holds no state of its own; every check reads UserService and parameters at call time.
 */
object MomentsHelper {
    /**
     * 发布动态
     * return true 才需要显示发布动态界面
     */
    fun postMoments(activity: Activity, route: PayRoute? = null): Boolean {
        // The interval parameter is a string of seconds; when it is missing or not an integer, 300
        // is used. Example: with t1 = 300, posting is refused until 300000 ms have passed since
        // lastMomentsSendTime.
        val t1 = (if (UserService.isDaddy) {
            parameters.moments_post_interval_daddy
        } else {
            parameters.moments_post_interval_baby
        }).toIntOrNull() ?: 300
        // When prefs is null, the last send time counts as 0, so this check passes.
        if (System.currentTimeMillis() - (UserService.prefs?.getLong(
                "lastMomentsSendTime"
            ) ?: 0) < t1 * 1000
        ) {
            post(ShowFailedToast(getString(R.string.post_this_moment_five_minutes_after_the_last_one)))
            return false
        }
        // The ban length is the larger of the user state's value and the device value; with no
        // user state both arguments are the device value.
        val forbidden = max(
            UserService.state?.momentsForbidden() ?: DeviceRequest.momentsForbidden,
            DeviceRequest.momentsForbidden
        )
        if (forbidden > 0) {
            // Turns the remaining ban in seconds into whole days, at least 1: 3600 gives 0.04,
            // raised to 1.0 and shown as 1; 100000 gives 1.16, rounded up to 2.
            post(
                ShowFailedToast(
                    String.format(
                        getString(R.string.privilege_moment), ceil(
                            max(forbidden / 86400.0, 1.0)
                        ).toInt()
                    )
                )
            )
            return false
        }
        // Blocks an uncertified user, and a certified user who is neither verified nor VIP and has
        // no can_send_moment_number left (a missing value counts as 0); a certified user who is
        // verified or VIP passes whatever the count.
        if (!UserService.isCertified || (!UserService.isVerified && !UserService.isVip && (UserService.state?.can_send_moment_number?.toInt()
                ?: 0) <= 0)
        ) {
            // An uncertified VIP only gets a toast; an uncertified non-VIP gets the upgrade
            // dialog.
            if (!UserService.isCertified) {
                if (UserService.isVip) {
                    post(ShowFailedToast(getString(R.string.after_passing_the_profile_review_moment)))
                } else {
                    route?.let { PayRouteManager.enter(it) }
                    MaterialDialog(activity).apply {
                        title(R.string.upgrade)
                        message(R.string.upgrade_to_sudy_premium_to_get_approved_immediately)
                        positiveButton(R.string.upgrade) {
                            activity.showPremiumDialog()
                        }
                        negativeButton(R.string.cancel)
                        show()
                    }
                }
            } else {
                // Reached only by a certified user who lacks the count quota; the dialog gets the
                // same route.
                SendMomentsDialog(activity, route).show()
            }
            return false
        }
        return true
    }

    /**
     * Runs action at once for the current user's own moment or for a certified user. Otherwise a
     * non-VIP user gets the route entered and the upgrade dialog, and an uncertified VIP only gets
     * a toast; action is not run in either case.
     */
    fun checkLike(context: Context, userId: String, route: PayRoute, action: () -> Unit) {
        if (userId == UserService.user?.user_id || UserService.isCertified) {
            action.invoke()
            return
        }
        if (!UserService.isVip) {
            PayRouteManager.enter(route)
            MaterialDialog(context).apply {
                title(R.string.upgrade)
                message(R.string.upgrade_to_sudy_premium_to_get_approved_immediately)
                // If context is not an Activity, this button opens no premium dialog.
                positiveButton(R.string.upgrade) {
                    ((context as? Activity)?.showPremiumDialog())
                }
                negativeButton(R.string.cancel)
                show()
            }
            return
        }
        post(ShowFailedToast(getString(R.string.after_passing_the_profile_review_moment)))
    }

    /**
     * Silent check: runs action when the moment or the reply target belongs to the current user,
     * or for a certified user who is VIP or verified or whose restriction flag is not "1". In
     * every other case nothing happens and nothing is shown, and the moments ban is not looked at.
     */
    fun checkComment(momentsUserId: String, toUserId: String, action: () -> Unit) {
        if (momentsUserId == UserService.user?.user_id || toUserId == UserService.user?.user_id) {
            action.invoke()
            return
        }
        // The flag is picked by the user's isDaddy; a null user gets the _b flag.
        val s = if (UserService.user?.isDaddy == true) {
            parameters.moments_comment_restricted_d
        } else {
            parameters.moments_comment_restricted_b
        }
        if (UserService.isCertified) {
            if (UserService.isVip || UserService.isVerified || s != "1") {
                action.invoke()
            }
        }
    }

    /**
     * Used by the checkComment overload below. A moments ban blocks every comment, even on the
     * user's own moment. A certified user passes when VIP, verified or unrestricted, or when
     * restricted but the moment or the reply target is theirs; an uncertified user never passes.
     * showToast decides whether a failure shows anything.
     */
    private fun canComment(
        activity: Activity,
        restricted: String,
        showToast: Boolean,
        momentsUserId: String,
        toUserId: String,
        route: PayRoute?,
    ): Boolean {
        val forbidden = max(
            UserService.state?.momentsForbidden() ?: DeviceRequest.momentsForbidden,
            DeviceRequest.momentsForbidden
        )
        if (forbidden > 0) {
            if (showToast) {
                post(
                    ShowFailedToast(
                        String.format(
                            getString(R.string.privilege_moment), ceil(
                                max(forbidden / 86400.0, 1.0)
                            ).toInt()
                        )
                    )
                )
            }
            return false
        }
        if (UserService.isCertified) {
            if (UserService.isVip || UserService.isVerified || restricted != "1") {
                return true
            } else {
                if (momentsUserId == UserService.user?.user_id || toUserId == UserService.user?.user_id) {
                    return true
                }
            }
        }
        // At this point the user is uncertified, or certified and restricted without VIP or
        // verification and not the owner. The first branch covers the certified case, the second
        // an uncertified non-VIP, and the toast is left for an uncertified VIP.
        if (showToast) {
            if (UserService.isCertified && restricted == "1" && !UserService.isVip && !UserService.isVerified) {
                UnlockFeatureDialog(activity, true, route = route).show()
            } else if (!UserService.isVip) {
                route?.let { PayRouteManager.enter(it) }
                MaterialDialog(activity).apply {
                    title(R.string.upgrade)
                    message(R.string.upgrade_to_sudy_premium_to_get_approved_immediately)
                    positiveButton(R.string.upgrade) {
                        activity.showPremiumDialog()
                    }
                    negativeButton(R.string.cancel)
                    show()
                }
            } else {
                post(ShowFailedToast(getString(R.string.after_passing_the_profile_review_you_can_comment_on_answers)))
            }
        }
        return false
    }

    /**
     * Unlike the three-argument overload, this one also applies the moments ban and can explain a
     * failure; showToast defaults to false, so that only happens when a caller passes true.
     */
    fun checkComment(
        context: Activity,
        momentsUserId: String,
        toUserId: String,
        route: PayRoute?,
        showToast: Boolean = false,
        action: () -> Unit
    ) {
        Timber.e("route ${route}")
        if (canComment(
                context,
                if (UserService.user?.isDaddy == true) {
                    parameters.moments_comment_restricted_d
                } else {
                    parameters.moments_comment_restricted_b
                }, showToast, momentsUserId, toUserId, route
            )
        ) {
            action.invoke()
        }
    }

    /**
     * The comment is sent only after the full check with messages shown.
     */
    fun comment(
        context: Activity,
        momentsId: String,
        momentsUserId: String,
        toUserId: String,
        content: String,
        route: PayRoute?,
    ) {
        checkComment(context, momentsUserId, toUserId, route, true) {
            CommentRequest(
                momentsId,
                content,
                toUserId,
            ).request().loading().subscribe().addTo(UserService.disposables)
        }
    }

    fun like(context: Context, model: ItemMomentsModel, route: PayRoute) {
        // A moment already liked is ignored, so there is no unlike path. MomentsLiked is posted in
        // doOnNext, so only after the request emits.
        if (!model.isLike) {
            checkLike(context, model.userId, route) {
                LikeMoments(model.id).request().catchError(true).loading().doOnNext {
                    post(MomentsLiked(model))
                }.subscribe().addTo(UserService.disposables)
            }
        }
    }

    /**
     * Picks one of three menus: the owner gets a delete confirmation, a userId for which isSudy()
     * holds gets only Report, and anyone else gets hide, block and report.
     */
    fun clickMore(context: Context, model: ItemMomentsModel) {
        if (UserService.user?.user_id == model.userId) {
            MaterialDialog(context).apply {
                title((R.string.delete))
                message((R.string.sure_to_delete))
                positiveButton {
                    // MomentsDeleted is posted only once the delete request emits; hideMoments
                    // posts the same event for a hide that sends no request.
                    DeleteMoment(model.id).request().catchError(true).loading(200).doOnNext {
                        post(MomentsDeleted(model))
                    }.subscribe().addTo(UserService.disposables)
                }
                show()
            }
            return
        }
        if (model.userId.isSudy()) {
            MaterialDialog(context).apply {
                listItems(null, listOf(getString(R.string.report))) { _, _, _ ->
                    ReportActivity.start(context, "moment", model.userId, model.id)
                }
                show()
            }
            return
        }
        MaterialDialog(context).apply {
            listItems(
                null, listOf(
                    getString(R.string.hide_this_post),
                    getString(R.string.block),
                    getString(R.string.report)
                )
            ) { dialog, index, text ->
                when (index) {
                    // The indices follow the list order above: 0 hides, 1 blocks, 2 reports.
                    0 -> {
                        hideMoments(model)
                    }
                    1 -> {
                        MaterialDialog(context).apply {
                            title(
                                null, context.getString(
                                    R.string.block_user,
                                    model.username
                                )
                            )
                            message(
                                null, getString(
                                    R.string.block_user_content_1
                                ) + getString(
                                    R.string.block_user_content_2
                                )
                            )
                            // Nothing is posted after a block; only the request's subscription is
                            // kept.
                            positiveButton(R.string.yes) {
                                BlockUserRequest(model.userId).request().loading(100).subscribe()
                                    .addTo(UserService.disposables)
                            }
                            negativeButton(R.string.cancel)
                            show()
                        }
                    }
                    2 -> {
                        ReportActivity.start(context, "moment", model.userId, model.id)
                    }
                }
            }
            show()
        }
    }

    fun clickItemComment(
        context: Activity,
        model: ItemMomentsModel,
        comment: ItemMomentsCommentModel,
        position: Int,
        anchor: ViewGroup,
        route: PayRoute?
    ) {
        // The comment's author gets a delete confirmation; CommentDeleted is posted with true
        // here, while hideComments posts it with false.
        if (UserService.user?.user_id == comment.userId) {
            MaterialDialog(context).apply {
                title((R.string.delete))
                message((R.string.sure_to_delete))
                positiveButton {
                    DeleteComment(model.id, comment.commentId).request().catchError(true).loading(200)
                        .doOnNext {
                            post(CommentDeleted(model, comment, true))
                        }.subscribe().addTo(UserService.disposables)
                }
                show()
            }
            return
        }
        MaterialDialog(context).apply {
            listItems(
                null, listOf(
                    getString(R.string.reply),
                    getString(R.string.hide_this_comment)
                )
            ) { _, index, _ ->
                when (index) {
                    0 -> {
                        // A reply goes through the full comment check with messages shown, and the
                        // comment's author is the reply target.
                        checkComment(context, model.userId, comment.userId, route, true) {
                            // This takes anchor's children to be in the same order as
                            // model.comments; an index absent from the list or beyond childCount
                            // gives 0. Example: i = 2, child bottom 180, anchor.top 400 posts an
                            // offset of 580.
                            val i = model.comments.indexOf(comment)
                            val top = when {
                                i < 0 || i >= anchor.childCount -> 0
                                else -> anchor.getChildAt(i).bottom
                            }
                            post(
                                ClickItemMomentsCommentModel(
                                    model,
                                    comment, position,
                                    anchor.top + top
                                )
                            )
                        }
                    }
                    1 -> {
                        hideComments(model, comment)
                    }
                }
            }
            show()
        }
    }

    // Hidden ids are kept as a single backtick-separated string
    private fun hideMoments(model: ItemMomentsModel) {
        var hide = UserService.prefs?.getString("HideMoments", "")
        // The separator is added only when something is already stored, so ids a then b are stored
        // as a`b; an id hidden twice is appended twice.
        hide = if (hide?.isEmpty() == true) model.id else hide + "`" + model.id
        UserService.prefs?.edit()?.putString("HideMoments", hide)?.apply()
        // Posts the deletion event so the moment leaves the list without any request.
        post(MomentsDeleted(model))
    }

    private fun hideComments(model: ItemMomentsModel, comment: ItemMomentsCommentModel) {
        var hide = UserService.prefs?.getString("HideMomentsComment", "")
        // Follows the same appending rule as hideMoments, for comment ids under
        // HideMomentsComment.
        hide += if (hide?.isEmpty() == true) comment.commentId else "`" + comment.commentId
        UserService.prefs?.edit()?.putString("HideMomentsComment", hide ?: "")?.apply()
        post(CommentDeleted(model, comment, false))
    }

    val hideMoments: List<String>
        get() {
            // Splitting an empty stored string gives a list with one empty string; an empty list
            // comes only when prefs is null.
            return UserService.prefs?.getString("HideMoments", "")?.split("`") ?: listOf()
        }

    val hideMomentsComments: List<String>
        get() {
            // Reads the comment ids with the same splitting as hideMoments, so an empty stored
            // string likewise gives one empty element.
            return UserService.prefs?.getString("HideMomentsComment", "")?.split("`") ?: listOf()
        }
}
