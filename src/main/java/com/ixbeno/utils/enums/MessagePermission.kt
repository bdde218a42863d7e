/*
 * Decides how to respond when the current user tries to message, invite, send sugar to or see the
 * contacts of another user, and shows the matching prompt. Each state is a MessagePermission
 * subtype, and allow is true only for Normal, or for InService while the user is certified. show
 * takes one of the companion codes as type. NoVip turns that code into a chat, a companion dialog,
 * an upgrade prompt or a contact dialog, using UserDetailManager's cached detail first and a
 * SudyDetailRequest otherwise. VipNoCertify and Forbidden only post a failure toast, while Normal
 * and InService keep the empty base show.
 */
package com.ixbeno.utils.enums

import android.app.Activity
import android.content.Context
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Order
import com.ixbeno.dialog.BabyMessageDialog
import com.ixbeno.dialog.NoVipContactType
import com.ixbeno.dialog.UnlockFeatureMessageDialog
import com.ixbeno.dialog.showNoVipContactDialog
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.ex.getApiMessage
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

sealed class MessagePermission {
    /**
     * Does nothing by default, so Normal and InService show no prompt. The default disposable is a
     * new one, so a caller that wants NoVip's detail request tied to its own lifecycle must pass
     * its own disposable.
     */
    open fun show(context: Context, type: Int, userId: String = "", disposable: CompositeDisposable = CompositeDisposable()) {

    }

    /**
     * Entry-point codes passed as type to show, route and showNormalDialog; each code picks the
     * prompt text and the PayRoute.
     */
    companion object {
        const val invite = 0
        const val profileMessage = 1
        const val profileSugar = 2
        const val conversionMessage = 3
        const val contact = 4
        const val hotMessage = 5
        const val meetUpMessage = 6
        const val conversionMaskMessage = 7
        const val orderMessage = 8
        const val conversionVideoMessage = 9
    }

    /**
     * NoVip, VipNoCertify and Forbidden are never allowed; for InService,
     * UserService.isCertified() is re-read on each access.
     */
    val allow
        get() = this == Normal || (this is InService && UserService.isCertified())

    object NoVip : MessagePermission() {
        // Checks run in order and the first match wins: official account first, then certified
        // companion; after that the type is normalised and either the upgrade prompt or a contact
        // dialog is shown.
        override fun show(context: Context, type: Int, userId: String, disposable: CompositeDisposable) {
            //官方账号可以直接私聊
            if (userId.isSudy()) {
                IMUtil.startPrivate(context, userId)
                return
            }
            //已认证的陪聊用户使用陪聊对话框；获取联系方式除外
            if (UserService.isBaby() && UserService.isCertified() && type != contact) {
                // route(type) is null for orderMessage and unknown codes, and that null is passed
                // on as is.
                BabyMessageDialog(context, true, disposable, route = route(type), text = type != conversionVideoMessage).show()
                return
            }
            //未认证用户除获取联系方式外，按邀请处理
            val dialogType = if (!UserService.isCertified() && type != contact) invite else type
            //获取联系方式弹窗类型
            val noVipContactDialogType = if (dialogType == contact) NoVipContactType.Profile else NoVipContactType.Message
            Timber.e("type " + dialogType)
            //判断是否需要弹出获取联系方式对话框
            if (userId == "" || (dialogType != profileMessage && dialogType != contact && dialogType != conversionMessage && dialogType != hotMessage
                            && dialogType != conversionMaskMessage && dialogType != meetUpMessage && dialogType != conversionVideoMessage)) {
                showNormalDialog(dialogType, context)
                return
            }
            // The cache is used only when both the contact list and the permission flag are
            // present; if either is null, a fresh request is made.
            val userDetail = UserDetailManager.get(userId)
            val contactInfoList = userDetail?.contact_info
            val canViewContactInfo = userDetail?.can_view_contact_info
            Timber.e("type1 " + contactInfoList + "  " + canViewContactInfo + "  " + noVipContactDialogType)

            //如果本地有联系方式，直接弹出联系方式对话框
            if (contactInfoList != null && canViewContactInfo != null) {
                //如果没有联系方式信息，弹出普通升级对话框
                if (contactInfoList.isEmpty()) {
                    showNormalDialog(dialogType, context)
                } else {
                    Timber.e("abcd")
                    // can_view_contact_info counts as granted only when it equals "1". The two
                    // when blocks pick the VIP and coin PayRoute for the type. Their else branches
                    // yield null but cannot be hit, since the filter above admits only mapped
                    // codes. The last argument is false only for conversionVideoMessage.
                    context.showNoVipContactDialog(noVipContactDialogType, userId, contactInfoList, canViewContactInfo == "1", disposable, dialogType == contact || dialogType == profileMessage, when (dialogType) {
                        profileMessage -> PayRoute.ProfileMessageContact
                        conversionMessage, conversionVideoMessage -> PayRoute.MessageSendContact
                        contact -> PayRoute.ProfileContact
                        hotMessage -> PayRoute.HotMessageContact
                        meetUpMessage -> PayRoute.MeetUpMessageContact
                        conversionMaskMessage -> PayRoute.MessageMaskContact
                        else -> null
                    }, when (dialogType) {
                        profileMessage -> PayRoute.ProfileMessageContactCoin
                        conversionMessage, conversionVideoMessage -> PayRoute.MessageSendContactCoin
                        contact -> PayRoute.ProfileContactCoin
                        hotMessage -> PayRoute.HotMessageContactCoin
                        meetUpMessage -> PayRoute.MeetUpMessageContactCoin
                        conversionMaskMessage -> PayRoute.MessageMaskContactCoin
                        else -> null
                    }, dialogType != conversionVideoMessage)
                }
            } else {//如果本地没有联系方式，网络请求获取
                // These locals shadow the parameter type, so the callbacks use the normalised code
                // and contact dialog kind rather than the raw type.
                val type1 = noVipContactDialogType
                val type = dialogType
                // Shows loading while fetching. The result goes through the same choice as the
                // cached path, between the upgrade prompt for an empty list and the contact
                // dialog. The subscription is added to disposable, so clearing it drops the
                // callback.
                SudyDetailRequest(userId).request()
                        .loading()
                        .catchError {
                            // Listed API error codes fall back to the upgrade prompt, and any
                            // other ApiThrowable shows its API message as a toast. Other errors
                            // get no handling in this block.
                            if (it is ApiThrowable) {
                                when (it.code) {
                                    "50049",
                                    "50053",
                                    "50058",
                                    "50081",
                                    "50084" -> {
                                        showNormalDialog(type, context)
                                    }
                                    else -> {
                                        ShowFailedToast(it.getApiMessage()).post()
                                    }
                                }
                            }
                        }.subscribe {
                            if (it.contact_info.isEmpty()) {
                                showNormalDialog(type, context)
                            }
                            else{
                                context.showNoVipContactDialog(type1, userId, it.contact_info, it.can_view_contact_info == "1",
                                        disposable, type == contact || type == profileMessage, when (type) {
                                    profileMessage -> PayRoute.ProfileMessageContact
                                    conversionMessage, conversionVideoMessage -> PayRoute.MessageSendContact
                                    contact -> PayRoute.ProfileContact
                                    hotMessage -> PayRoute.HotMessageContact
                                    meetUpMessage -> PayRoute.MeetUpMessageContact
                                    conversionMaskMessage -> PayRoute.MessageMaskContact
                                    else -> null
                                }, when (type) {
                                    profileMessage -> PayRoute.ProfileMessageContactCoin
                                    conversionMessage, conversionVideoMessage -> PayRoute.MessageSendContactCoin
                                    contact -> PayRoute.ProfileContactCoin
                                    hotMessage -> PayRoute.HotMessageContactCoin
                                    meetUpMessage -> PayRoute.MeetUpMessageContactCoin
                                    conversionMaskMessage -> PayRoute.MessageMaskContactCoin
                                    else -> null
                                }, type!=conversionVideoMessage)
                            }
                        }.addTo(disposable)
            }

        }

        // Enters the PayRoute for the code before any dialog, then picks the text. Message codes
        // open UnlockFeatureMessageDialog; invite and contact open a MaterialDialog whose upgrade
        // button shows the premium dialog; codes without text go straight to the premium dialog.
        private fun showNormalDialog(i: Int, context: Context) {
            route(i)?.let(PayRouteManager::enter)
            when (i) {
                invite -> R.string.upgrade_to_sudy_premium_to_pass_the_review_immediately
                profileMessage, conversionMessage -> R.string.upgrade_to_sudy_premium_to_send_message
                contact -> R.string.upgrade_to_view_contact
                hotMessage, conversionMaskMessage, meetUpMessage, conversionVideoMessage -> R.string.upgrade_to_sudy_premium_to_send_message
                else -> null
            }?.getString()?.let {
                if (i == profileMessage || i == conversionMessage || i == conversionVideoMessage
                        || i == hotMessage || i == meetUpMessage || i == conversionMaskMessage)
                    UnlockFeatureMessageDialog(context, !UserService.isDaddy(), i != conversionVideoMessage).show()
                else
                    MaterialDialog(context).apply {
                        title(R.string.upgrade)
                        message(text = it)
                        positiveButton(R.string.upgrade) {
                            (context as? Activity)?.showPremiumDialog()
                        }
                    }.show()
                return
            }
            (context as? Activity)?.showPremiumDialog()
        }

        // Also feeds the companion dialog; returns null for orderMessage and unknown codes.
        fun route(type: Int) = when (type) {
            invite -> PayRoute.ProfileInvite
            profileMessage -> PayRoute.ProfileMessage
            // Daddy or verified users get the upgrade route and others get the plain send route,
            // checked again on each call.
            conversionMessage, conversionVideoMessage ->
                if (UserService.isDaddy() || UserService.isVerified()) PayRoute.MessageSendUpgrade
                else PayRoute.MessageSend
            profileSugar -> PayRoute.ProfileSugarVip
            contact -> PayRoute.ProfileContact
            hotMessage -> PayRoute.HotMessage
            meetUpMessage -> PayRoute.MeetUpMessage
            conversionMaskMessage -> PayRoute.MessageMask
            else -> null
        }
    }

    object VipNoCertify : MessagePermission() {
        override fun show(context: Context, type: Int, userId: String, disposable: CompositeDisposable) {
            // orderMessage, profileSugar and invite have their own text; every other code falls
            // back to after_passing_the_profile_review_message_.
            val stringId = when (type) {
                orderMessage -> R.string.order_message_not_certified
                profileSugar -> R.string.after_passing_the_profile_review_sugar
                invite -> R.string.after_passing_the_profile_review_invite
                else -> R.string.after_passing_the_profile_review_message_
            }
            ShowFailedToast(stringId.getString()).post()
        }
    }

    /**
     * Carries orders but keeps the empty base show; allow holds only while the user is certified.
     */
    data class InService(val orders: List<Order>) : MessagePermission()

    class Forbidden(val time: Int) : MessagePermission() {
        override fun show(context: Context, type: Int, userId: String, disposable: CompositeDisposable) {
            showToast()
        }

        fun showToast() {
            // time is read as seconds and rounded up to whole days, with a minimum of one: 90000
            // gives 1.04 and shows 2, while 3600 or 0 show 1.
            val message = String.format(R.string.privilege_message_fm.getString(), Math.ceil(Math.max(time.div(86400.0), 1.0)).toInt())
            ShowFailedToast(message).post()
        }
    }

    /**
     * The only state that allow accepts unconditionally; its show does nothing.
     */
    object Normal : MessagePermission()
}
