/*
 * Extends the chat message adapter to mask received text until the viewer may read it, and to mark
 * super likes from the conversation partner. Construction resets the shared hasReceived flag and
 * subscribes to permission, consumption and purchase events that redraw the list. That
 * subscription goes into the bag the fragment passes in. bindView sets hasReceived on the first
 * received message, and the fragment reads it for its permission check.
 */
package com.ixbeno.ui.message

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.addTo
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.utils.AllTextMessageConsumed
import com.ixbeno.utils.FirstConsumeTextMessage
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.MessagePermissionChanged
import com.ixbeno.utils.OrderManager
import com.ixbeno.utils.TextMessagePurchased
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.ProviderContainerView
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.model.Message

class MessageListAdapterEX(
    context: Context,
    private val userId: String,
    disposables: CompositeDisposable
) :
    MessageListAdapter(context) {

    init {
        hasReceived = false
        // Permission changes are filtered to this adapter's user, while the other three events
        // refresh the list for any user.
        Observable.merge(
            toObservable<MessagePermissionChanged>().filter { it.userId == userId },
            toObservable<FirstConsumeTextMessage>(),
            toObservable<AllTextMessageConsumed>(),
            toObservable<TextMessagePurchased>()
        ).subscribe {
            notifyDataSetChanged()
        }.addTo(disposables)
    }

    override fun bindView(v: View, position: Int, data: UIMessage) {
        super.bindView(v, position, data)
        val superLikeIcon = v.findViewById<ImageView>(R.id.superLikeIcon)
        val superLikeMask = v.findViewById<ImageView>(R.id.superLikeMask)
        val maskTv = v.findViewById<TextView>(R.id.rc_masking)
        val contentView = v.findViewById<ProviderContainerView>(R.id.rc_content)
        // Once set, the flag stays true until a new adapter resets it.
        if (!hasReceived && data.messageDirection == Message.MessageDirection.RECEIVE) {
            hasReceived = true
        }
        // Only messages sent by the conversation partner can show the super like marks, and
        // INVISIBLE keeps their layout space.
        if (data.senderUserId == data.targetId) {
            val userSync = IMUtil.getUserSync(data.targetId)
            superLikeIcon.visibility =
                if (userSync?.extra == "1") View.VISIBLE else View.INVISIBLE
            superLikeMask.visibility =
                if (userSync?.extra == "1") View.VISIBLE else View.INVISIBLE
        } else {
            superLikeIcon.visibility = View.INVISIBLE
            superLikeMask.visibility = View.INVISIBLE
        }
        // Messages from an isSudy sender, the user's own messages and conversations with a
        // non-empty OrderManager entry are never masked, and the early return skips the click
        // listener below.
        if (data.senderUserId.isSudy() || data.messageDirection == Message.MessageDirection.SEND || OrderManager[data.targetId]?.isNotEmpty() == true) {
            maskTv.visibility = View.GONE
            contentView.minimumWidth = 0
            return
        }
        val permission = UserService.receiveMessagePermission
        val userDetail = UserDetailManager[data.senderUserId]
        // Received text stays masked unless it is allowed, already paid for, or the like is mutual
        if (permission.allow || MessageCountManager.hasConsumeText(data.senderUserId)) {
            maskTv.visibility = View.GONE
            contentView.minimumWidth = 0
        } else if (!UserService.isCertified() || userDetail == null) {
            maskTv.visibility = View.VISIBLE
            // A masked bubble is kept at least getPx(200) pixels wide.
            contentView.minimumWidth = getPx(200).toInt()
        } else if (userDetail.is_like_me() == "1" || userDetail.is_super_like_me() == "1") {
            if (userDetail.is_liked() == "1") {
                maskTv.visibility = View.GONE
                contentView.minimumWidth = 0
            } else if (userDetail.is_super_liked() == "1") {
                maskTv.visibility = View.GONE
                contentView.minimumWidth = 0
            } else {
                maskTv.visibility = View.VISIBLE
                contentView.minimumWidth = getPx(200).toInt()
            }
        } else {
            maskTv.visibility = View.VISIBLE
            contentView.minimumWidth = getPx(200).toInt()
        }
        // Tapping the mask opens the receive permission prompt for the sender, and bubbles
        // unmasked in the branches above still get this listener.
        maskTv.setOnClickListener {
            permission.show(v.context, 7, data.senderUserId)
        }
    }

    companion object {
        var hasReceived = false
    }

}
