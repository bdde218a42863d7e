/*
 * Connects the app to the Rong IM kit: `init` registers this single object as the kit's location
 * provider, conversation-list listener, receive listener and conversation click listener, and
 * subscribes to `LocationMessageSelected` events. Sending a location relies on shared state:
 * `onStartLocation` starts picking for `LocationHelper.userId`, the later selection event sends
 * the location message to that same id, and the id is then cleared. Incoming text and rich
 * messages carry an extra string that `doExtra` turns into account-state updates on `UserService`.
 * Click handlers route taps by content type to profiles, dialogs, verification screens or a
 * call-minute check.
 */
package com.ixbeno.utils.rong

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.copy
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.postStick
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.other.MessagePushUser
import com.ixbeno.content.other.SendSugarRich
import com.ixbeno.dialog.SugarInfoDialog
import com.ixbeno.gson
import com.ixbeno.parameters
import com.ixbeno.ui.common.SociallyShareActivity
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.ui.message.MessageListAdapterEX
import com.ixbeno.ui.message.moments.MomentsNewsActivity
import com.ixbeno.utils.CloseCompanion
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.LocationMessageSelected
import com.ixbeno.utils.MessageBanned
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.isMomentsPush
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.location.LocationHelper
import io.rong.calllib.message.CallAcceptMessage
import io.rong.calllib.message.CallHangupMessage
import io.rong.calllib.message.CallInviteMessage
import io.rong.calllib.message.CallModifyMediaMessage
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.calllib.message.CallSummaryMessage
import io.rong.imkit.R
import io.rong.imkit.RongContext
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.LocationMessage
import io.rong.message.RichContentMessage
import io.rong.message.TextMessage
import org.jetbrains.anko.startActivity

object IMMessage : RongIM.LocationProvider, RongIM.ConversationListBehaviorListener, RongIMClient.OnReceiveMessageListener, RongIM.ConversationClickListener {

    /**
     * Must run before the kit can call any listener here; the location subscription is added to
     * `app.disposables`, so it lives as long as that container.
     */
    fun init() {

        LocationMessageSelected::class.java.toObservable().subscribe {
            // 选择位置并发送
            val message = LocationMessage.obtain(it.latitude, it.longitude, it.poi, Uri.parse(it.url))
            // The recipient is whatever `LocationHelper.userId` held when picking started, so this
            // event has to arrive before the reset below.
            val location = Message.obtain(LocationHelper.userId, Conversation.ConversationType.PRIVATE, message)
            RongIM.getInstance().sendLocationMessage(location, null, null, null)

            // 扣除消息次数
            if (MessageManager.checkPermission(LocationHelper.userId) {
                    !UserService.isDaddy() && MessageListAdapterEX.hasReceived
                }.consume) {
                // The lambda given to `checkPermission` is true only when the user is not
                // `isDaddy` and `MessageListAdapterEX.hasReceived` is set; one message is deducted
                // only when the returned `consume` flag is true.
                MessageCountManager.consumeMessage(LocationHelper.userId)
            }

            // Cleared after each send, so every later pick must set the recipient again through
            // `onStartLocation`.
            LocationHelper.userId = ""

        }.addTo(app.disposables)


        // 地理位置
        RongIM.setLocationProvider(this)
        // 用户发送消息时附加用户信息
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        // 会话列表点击、长按事件
        RongIM.setConversationListBehaviorListener(this)
        // 收到消息事件
        RongIM.setOnReceiveMessageListener(this)
        // 点击事件
        RongIM.setConversationClickListener(this)
    }

    /**
     * The chosen place comes back through the `LocationMessageSelected` subscription in `init`,
     * keyed by the stored `userId`.
     */
    override fun onStartLocation(context: Context, callback: RongIM.LocationProvider.LocationCallback) {
        LocationHelper.start(context, LocationHelper.userId)
    }

    override fun onConversationClick(context: Context, view: View?, uiConversation: UIConversation): Boolean {
        // Moments-push conversations open `MomentsNewsActivity` and report the click as handled;
        // all other targets return false.
        if (uiConversation.conversationTargetId.isMomentsPush()) {
            context.startActivity<MomentsNewsActivity>()
            return true
        }
        return false
    }

    override fun onConversationLongClick(context: Context?, view: View?, uiConversation: UIConversation): Boolean {

        // True only for `isSudy` or `isMomentsPush` targets; other conversations return false.
        return uiConversation.conversationTargetId.isSudy() || uiConversation.conversationTargetId.isMomentsPush()
    }

    override fun onConversationPortraitClick(context: Context, i: Conversation.ConversationType?, s: String?): Boolean {
        // The id "3269" opens the moments screen, any other non-null id opens that user's profile,
        // and a null id does nothing; the result is true in every case.
        if (s == "3269")
            context.startActivity<MomentsNewsActivity>()
        else s?.let { UserProfileActivity.start(context, it) }
        return true
    }

    override fun onConversationPortraitLongClick(context: Context?, i: Conversation.ConversationType?, s: String?): Boolean {
        return false
    }

    /**
     * Every received message refreshes the unread state first. Only `TextMessage` and
     * `RichContentMessage` extras are dispatched, and the method always returns false.
     */
    override fun onReceived(message: Message, i: Int): Boolean {
        UnreadHelper.updateMessage()
        val content = message.content

        when (content) {
            is TextMessage -> {
                content.extra.doExtra()
            }

            is RichContentMessage -> {
                content.extra.doExtra()
            }
        }

        return false
    }

    /**
     * A null extra returns at once. Strings with no matching branch do nothing, since the `when`
     * has no else. "vote_through" and "answer_reward_vip" reuse the same `purchaseVipSuccess` path
     * as a successful purchase.
     */
    private fun String?.doExtra() {
        if (null == this) return
        when (this) {
            "admin_edit_sex_or_type" -> {
                UserService.updateType()
            }
            "purchase_premium_success" -> {
                UserService.purchaseVipSuccess()
            }
            "purchase_premium_failed" -> {
                UserService.purchaseVipFailed()
            }
            "vote_out" -> {
                UserService.voteOut()
            }
            "vote_through" -> {
                UserService.purchaseVipSuccess()
            }
            "passed_by_admin" -> {
                UserService.passByAdmin()
            }
            "close_compation" -> {
                // `parameters` is replaced before the event is posted, so any handler reading it
                // sees `isOpenOfflineCompanion` = "1".
                parameters = parameters.copy(isOpenOfflineCompanion = "1")
                CloseCompanion.postStick()
            }
            "message_forbidden_by_admin" -> {
                // State info is requested first, and `MessageBanned` is posted from that
                // subscription; the disposable belongs to `UserService.disposables`.
                UserService.requestStateInfo().catchError(false).subscribe {
                    MessageBanned.post()
                }.addTo(UserService.disposables)
            }
            "moments_forbidden_by_admin" -> {
                UserService.requestStateInfo().catchError(false).subscribe().addTo(UserService.disposables)
            }
            "beauty_verify_through", "change_beauty_verify_through", "income_verify_through" -> {
                UserService.verify(true)
            }
            "beauty_verify_failed", "income_verify_failed" -> {
                UserService.verify(false)
            }
            "change_beauty_verify_failed" -> {
                UserService.changeVerifyFailed()
            }
            "answer_reward_coin" -> {
                CoinManager.getCoin().subscribe().addTo(UserService.disposables)
            }
            "answer_reward_vip" -> UserService.purchaseVipSuccess()
            "baby_application_not_approved" -> UserService.changeUser {
                companion_status = "3"
            }
            "baby_application_approved" -> UserService.changeUser {
                companion_status = "2"
            }
            "existed_before_baby_application_not_approved" -> UserService.changeUser {
                companion_status = "5"
            }
        }
    }

    override fun onUserPortraitClick(context: Context, i: Conversation.ConversationType, userInfo: UserInfo, s: String): Boolean {
        // Uses the same "3269" routing as `onConversationPortraitClick`, but returns false here.
        if (userInfo.userId == "3269")
            context.startActivity<MomentsNewsActivity>()
        else userInfo.userId.let { UserProfileActivity.start(context, it) }
        return false
    }

    override fun onUserPortraitLongClick(context: Context?, i: Conversation.ConversationType?, userInfo: UserInfo?, s: String?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, s: String?, message: Message?): Boolean {
        return false
    }

    override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
        when (val content = message.content) {


            is LocationMessage -> {

                // The coordinates are passed longitude first, then latitude, unlike the `userId`
                // overload used in `onStartLocation`.
                LocationHelper.start(context, content.lng, content.lat)

            }

            is TextMessage -> {

                if (content.extra == "need_renew_premium") (context as? Activity)?.showPremiumDialog()

            }

            // 自定义消息
            is RichContentMessage -> {
                // A rich message with no extra is reported as handled and does nothing.
                val extra = content.extra ?: return true

                // This check runs before the sender check, so sugar cards open the info dialog
                // whether the current user sent them or received them.
                if (extra.contains("send_sugar")) {
                    val sugarRich = gson.fromJson(extra, SendSugarRich::class.java)


                    SugarInfoDialog.show(context, sugarRich.sugar_id)
                    return true
                }

                // 我发给别人的卡片不处理
                if (message.senderUserId != UserService.user?.user_id) {
                    when {
                        // The first `when` matches whole extras and the second matches substrings;
                        // they are independent, so one extra can trigger an action from each
                        // block.
                        extra == "sudy_detail_invite_verify" ->
                            when {
                                // 已经认证(同意)邀请, 不再处理
                                UserService.isVerified() -> {
                                }
                                // 小叔叔认证:
                                UserService.isDaddy() -> MeFragment.goToIncomeVerify(context)
                                else -> MeFragment.goToBeautyVerify(context)
                            }
                        extra == "need_renew_premium" -> (context as? Activity)?.showPremiumDialog()
                    }
                    when {
                        // The first substring that matches wins. For example, an extra containing
                        // both "push_user" and "passed_by_admin" only opens the profile, and
                        // "tapit_match" claims its extras without running any later branch.
                        extra.contains("push_user") -> {
                            UserProfileActivity.start(context, gson.fromJson(extra, MessagePushUser::class.java).user_id)
                        }
                        extra.contains("tapit_match") -> {
                        }
                        extra.contains("passed_by_admin") -> {
                            SociallyShareActivity.start(context, false)
                        }
                        extra.contains("income_verify_through") || extra.contains("beauty_verify_through") -> {
                            SociallyShareActivity.start(context, true)
                        }
                    }
                }
                return true
            }

            // 通话消息
            is CallAcceptMessage,
            is CallHangupMessage,
            is CallInviteMessage,
            is CallModifyMediaMessage,
            is CallSTerminateMessage,
            is CallSummaryMessage -> {
                // Resolves the other party. If the current user "A" sent to target "B", the result
                // is "B". A sender "C" gives "C". A message from "A" to "A" gives "", which
                // returns true without a check.
                val userId = when (message.senderUserId) {
                    UserService.user?.user_id -> if (message.targetId != UserService.user?.user_id) message.targetId else ""
                    else -> message.senderUserId
                }
                if (userId == "") return true

                // 检查条件
                val (can, consume) = canSendMediaMessageSync(context, userId)

                // The `consume` half of the result is stored in
                // `MessageCountManager.isConsumeMins`, and the method returns true when `can` is
                // false.
                MessageCountManager.isConsumeMins = consume

                // 检查聊分钟数
                return !can
            }
        }
        // Content types that no branch covers return false.
        return false

    }


    fun sendMessage(userId: String, message: MessageContent, push: String, success: () -> Unit = {}) {
        // Without a `RongContext` the call is silently dropped, and `success` never runs. `push`
        // is passed as the kit's push content, and `success` runs only from `onSuccess`.
        if (RongContext.getInstance() != null) {
            RongIM.getInstance().sendMessage(Message.obtain(userId, Conversation.ConversationType.PRIVATE, message), push, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {}

                override fun onSuccess(message: Message?) {
                    success()
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {

                }
            })
        }
    }

    override fun onMessageLongClick(context: Context, view: View?, message: Message): Boolean {

        // Returns true with no dialog when the kit context is missing.
        if (RongContext.getInstance() == null) return true

        val messageContent = message.content

        if (messageContent is TextMessage) {

            // Text messages offer copy (index 0, which copies the text) and delete (index 1, which
            // deletes by `messageId`); other content types get only the delete item below.
            MaterialDialog(context).listItems(items = listOf(R.string.rc_dialog_item_message_copy.getString(), R.string.rc_dialog_item_message_delete.getString())) { _, index, _ ->
                when (index) {
                    0 -> messageContent.content.copy()
                    1 -> RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), object : RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(aBoolean: Boolean?) {

                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {

                        }
                    })
                }
            }.show()

        } else {
            MaterialDialog(context).listItems(items = listOf(R.string.rc_dialog_item_message_delete.getString())) { _, _, _ ->
                RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(aBoolean: Boolean?) {

                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {

                    }
                })
            }.show()

        }

        // Always true, so every long-press that gets past the context check shows this app's
        // dialog.
        return true
    }



}
