/*
 * Decides whether the current user may chat with or video-call another user. Each decision is
 * returned as a MessageOrder holding the verdict, the permission behind it, that user's orders,
 * and whether going ahead uses up remaining message count or video minutes. The check functions
 * walk ordered rule chains over UserService, OrderManager, UserDetailManager and
 * MessageCountManager state, and most branches record their verdict in cache. listen re-runs check
 * when a user's details or orders change, and posts MessagePermissionChanged when the new verdict
 * differs from the cached one.
 */
package com.ixbeno.utils

import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.parameters
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.isSudy
import io.reactivex.Observable
import timber.log.Timber

object MessageManager {

    // Last known chat permission per user, used to detect permission changes
    private val cache = mutableMapOf<String, Boolean>()

    /**
     * Clears both managers and the cache, then subscribes and hands the subscription to
     * UserService.disposables. Change events for users that were never checked are dropped,
     * because their ids are not yet in cache.
     */
    fun listen() {
        OrderManager.clear()
        UserDetailManager.clear()
        cache.clear()
        Observable.merge(
            UserDetailChanged::class.java
                .toObservable()
                .map { it.userId },
            OrderChanged::class.java
                .toObservable()
                .map { it.userId }
        )
            .doOnSubscribe { }
            .filter { cache.containsKey(it) && cache[it] != this.check(it) {
                false
            } }
            .doOnNext { MessagePermissionChanged(it).post() }
            .subscribe()
            .addTo(UserService.disposables)
    }

    /**
     * Always yields a single MessageOrder that refuses chat, with a null permission and the user's
     * current orders attached. It reads no permission state and writes no cache.
     */
    fun checkCompanion(userId: String): Observable<MessageOrder> {
        return MessageOrder(canChat = false, permission = null, orders = OrderManager[userId], consume = false)
            .just()
    }

    /**
     * Returns only the verdict, but still updates cache through checkPermission.
     */
    fun check(userId: String, filter: (MessagePermission) -> Boolean): Boolean {
        return checkPermission(userId, filter).canChat
    }

    /**
     * Rules are tried top to bottom and the first match wins. So the exempt ids beat Forbidden,
     * and Forbidden or VipNoCertify beat active orders. filter lets a caller accept a permission
     * whose allow is false, but it is only consulted after the order rule.
     */
    fun checkPermission(userId: String, filter: (MessagePermission) -> Boolean): MessageOrder {
        val orders = OrderManager[userId]
        return when {
            // Ids matched by isSudy, or equal to the fixed id, are always allowed and consume
            // nothing.
            userId.isSudy() || userId == "3269" -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = MessagePermission.Normal, orders = orders, consume = false)
            }
            UserService.sendMessagePermission is MessagePermission.Forbidden -> {
                val permission = UserService.sendMessagePermission
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            UserService.sendMessagePermission is MessagePermission.VipNoCertify -> {
                val permission = UserService.sendMessagePermission
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            // When companion_is_close is "0", any existing order with this user allows chat and
            // wraps those orders in InService.
            parameters.companion_is_close == "0" && orders.isNotEmpty() -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = MessagePermission.InService(orders), orders = orders, consume = false)
            }
            UserService.sendMessagePermission.allow || filter(UserService.sendMessagePermission) -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = UserService.sendMessagePermission, orders = orders, consume = false)
            }
            else -> {
                val detail = UserDetailManager[userId]
                if (detail != null
                    && ((detail.is_liked == "1" || detail.is_super_liked == "1")
                            && (detail.is_like_me == "1" || detail.is_super_like_me == "1"))) {
                    cache[userId] = true
                    MessageOrder(canChat = true, permission = MessagePermission.Normal, orders = orders, consume = false)
                } else {
                    // Last resort: chat needs a positive remaining message count plus VIP or
                    // certification, and then consumes from that count. For example, a count of 2
                    // with certification gives canChat and consume true, while a count of 0 gives
                    // both false.
                    cache[userId] = MessageCountManager.remainMessageCount > 0 && (UserService.isVip() || UserService.isCertified())
                    Timber.e("检查剩余数量 ${MessageCountManager.remainMessageCount}")
                    MessageOrder(canChat = MessageCountManager.remainMessageCount > 0 && (UserService.isVip() || UserService.isCertified()), permission = UserService.sendMessagePermission, orders = orders, consume = MessageCountManager.remainMessageCount > 0 && (UserService.isVip() || UserService.isCertified()))
                }

            }
        }
    }

    /**
     * Same rule chain as checkPermission, except that the last step also counts remaining video
     * minutes.
     */
    fun checkAllPermission(userId: String, filter: (MessagePermission) -> Boolean): MessageOrder {
        val orders = OrderManager[userId]
        return when {
            userId.isSudy() || userId == "3269" -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = MessagePermission.Normal, orders = orders, consume = false)
            }
            UserService.sendMessagePermission is MessagePermission.Forbidden -> {
                val permission = UserService.sendMessagePermission
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            UserService.sendMessagePermission is MessagePermission.VipNoCertify -> {
                val permission = UserService.sendMessagePermission
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            parameters.companion_is_close == "0" && orders.isNotEmpty() -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = MessagePermission.InService(orders), orders = orders, consume = false)
            }
            UserService.sendMessagePermission.allow || filter(UserService.sendMessagePermission) -> {
                cache[userId] = true
                MessageOrder(canChat = true, permission = UserService.sendMessagePermission, orders = orders, consume = false)
            }
            else -> {
                val detail = UserDetailManager[userId]
                if (detail != null
                    && ((detail.is_liked == "1" || detail.is_super_liked == "1")
                            && (detail.is_like_me == "1" || detail.is_super_like_me == "1"))) {
                    cache[userId] = true
                    MessageOrder(canChat = true, permission = MessagePermission.Normal, orders = orders, consume = false)
                } else {
                    cache[userId] = MessageCountManager.remainMessageCount > 0 && (UserService.isVip() || UserService.isCertified())
                    Timber.e("检查剩余数量 ${MessageCountManager.remainMessageCount}")
                    // Either balance is enough here. For example, 0 messages and 5 minutes with
                    // certification gives canChat true, while cache above still looks only at the
                    // message count and so stores false.
                    MessageOrder(canChat = (MessageCountManager.remainMessageCount > 0 || MessageCountManager.remainVideoChatMin > 0)
                            && (UserService.isVip() || UserService.isCertified()), permission = UserService.sendMessagePermission, orders = orders, consume = (MessageCountManager.remainMessageCount > 0 || MessageCountManager.remainVideoChatMin > 0) && (UserService.isVip() || UserService.isCertified()))
                }

            }
        }
    }

    /**
     * Video-call rules with no exempt ids and no order rule. Forbidden and VipNoCertify still
     * refuse first, VIPs pass, and isDaddy users need remaining video minutes.
     */
    fun checkVideoPermission(userId: String, filter: (MessagePermission) -> Boolean): MessageOrder {
        val orders = OrderManager[userId]
        val permission = UserService.sendMessagePermission
        return when {
            permission is MessagePermission.Forbidden -> {
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            permission is MessagePermission.VipNoCertify -> {
                cache[userId] = false
                MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
            }
            // This branch returns without writing cache.
            UserService.isVip()  -> MessageOrder(canChat = true, permission = MessagePermission.Normal, orders = orders, consume = false)
            UserService.isDaddy() -> {
                cache[userId] = MessageCountManager.remainVideoChatMin > 0
                // Minutes are consumed only when some remain; with 0 minutes the call is refused.
                MessageOrder(canChat = MessageCountManager.remainVideoChatMin > 0, permission = permission, orders = orders, consume = if(MessageCountManager.remainVideoChatMin > 0 ) true else false)
            }
            else -> {
                val userDetail = UserDetailManager[userId]
                val userProfile = UserProfileManager[userId]
                // Whether the other user is VIP; false when no profile is loaded for them.
                val toVipMode = userProfile?.isVip()?:false
                val relation = userDetail != null && ((userDetail.is_liked == "1" || userDetail.is_super_liked == "1") && (userDetail.is_like_me == "1" || userDetail.is_super_like_me == "1"))
                // My side qualifies through VIP, through isVerified rather than isCertified, or
                // through the caller's filter.
                val myVipMode = UserService.isVip() || UserService.isVerified() || filter(permission)
                when {
                    myVipMode && (toVipMode || relation) -> {
                        cache[userId] = true
                        MessageOrder(canChat = true, permission = permission, orders = orders, consume = false)
                    }
                    !myVipMode && MessageCountManager.remainVideoChatMin > 0 && (toVipMode || relation) -> {
                        cache[userId] = if(MessageCountManager.remainVideoChatMin > 0 ) true else false
                        MessageOrder(canChat = true, permission = permission, orders = orders, consume = true)
                    }
                    // && binds tighter than ||, so this matches a non-qualified user with no
                    // minutes, or any remaining case where the partner is VIP or mutual. It
                    // refuses without writing cache or showing a toast.
                    !myVipMode && MessageCountManager.remainVideoChatMin <= 0  || (toVipMode || relation) -> {
                        MessageOrder(canChat = false, permission = permission, orders = orders, consume = false)
                    }
                    else -> {
                        cache[userId] = false
                        ShowFailedToast(R.string.error_send_message_both_like.getString()).post()
                        MessageOrder(canChat = false, permission = MessagePermission.Normal, orders = orders, consume = false)
                    }
                }
            }
        }
    }

}
