/*
 * Gates each send path of the chat screen through MessageManager.checkPermission and counts
 * consumed messages with MessageCountManager for text, voice and images. The permission check
 * reads MessageListAdapterEX.hasReceived, which the adapter built in onResolveAdapter sets while
 * binding, so the fragment and adapter share that flag. Subscriptions from both go into one
 * disposables bag, which is cleared when the view is destroyed.
 */
package com.ixbeno.ui.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belnovia.addTo
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.MessageManager
import io.reactivex.disposables.CompositeDisposable
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.picture.entity.LocalMedia
import timber.log.Timber

class ConversationFragmentEx : ConversationFragment() {

    private var startRecordTime = 0L

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState)
        .also {
            toObservable<BecomeVip>()
                .subscribe {
                    messageAdapter.notifyDataSetChanged()
                }
                .addTo(disposables)
        }!!

    override fun onResolveAdapter(context: Context): MessageListAdapterEX {
        // The adapter gets whatever the shared userId holds at this moment, so it must be assigned
        // before the view builds its adapter.
        return MessageListAdapterEX(context, userId, disposables)
    }

    override fun onSendToggleClick(v: View, text: String) {
        val order = MessageManager.checkPermission(targetId) {
            !UserService.isDaddy() && MessageListAdapterEX.hasReceived
        }
        if (order.canChat) {
            // Empty text still reaches the base handler but is not counted.
            if (text.isNotEmpty() && order.consume) {
                Timber.e("permission11  $order")
                MessageCountManager.consumeMessage(userId)
            }
            super.onSendToggleClick(v, text)
        } else {
            order.permission?.show(requireContext(), 3, targetId)
        }
    }

    override fun onVoiceInputToggleTouch(v: View, event: MotionEvent) {
        val order = MessageManager.checkPermission(targetId) {
            !UserService.isDaddy() && MessageListAdapterEX.hasReceived
        }
        if (order.canChat) {
            super.onVoiceInputToggleTouch(v, event)
            if (event.action == MotionEvent.ACTION_DOWN) {
                startRecordTime = System.currentTimeMillis()
            } else if (order.consume && event.action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - startRecordTime > 1000) {
                    MessageCountManager.consumeMessage(userId)
                }
            }
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            order.permission?.show(requireContext(), 3, targetId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        userId = ""
    }

    override fun onImageResult(selectList: MutableList<LocalMedia>?) {
        super.onImageResult(selectList)
        val order = MessageManager.checkPermission(targetId) {
            !UserService.isDaddy() && MessageListAdapterEX.hasReceived
        }
        // Runs whether or not chatting is allowed, and three images picked at once count as one
        // message.
        if (order.consume && selectList?.isNotEmpty() == true) {
            MessageCountManager.consumeMessage(userId)
        }
    }

    companion object {
        var userId = ""
    }

}
