package com.ixbeno.ui.message

import android.content.Context
import android.view.View
import android.widget.ListView
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.logIn
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.message.follow.FollowActivity
import com.ixbeno.ui.message.like.LikeActivity
import com.ixbeno.ui.message.visitor.VisitorListActivity
import com.ixbeno.ui.tap
import com.ixbeno.utils.rong.IMUtil
import io.rong.imkit.widget.adapter.ConversationListAdapter
import io.rong.imlib.MessageStore
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** On the Messages tab a finger reaches the likes, visitors and followers entries and opens a conversation from its row. */
class MessagesTabFingerTest : ScreensTest() {
    private var me = ""
    private var bob = ""

    @After
    fun clearIm() {
        UserService.logout()
        // the IM stand-in's store outlives this backend, whose user ids the next one gives again
        listOf(me to bob, bob to me).forEach { (owner, other) ->
            MessageStore.delete(owner, MessageStore.messages(owner, Conversation.ConversationType.PRIVATE, other).map { it.messageId }.toIntArray())
        }
    }

    /** The control that shows label, once a finger can hit it (shown, with a size), clicked. */
    private fun tap(screen: View, label: String) {
        val control = generateSequence(screen.text(label)) { it.parent as? View }.first { it.hasOnClickListeners() }
        control.tap()
        settle()
    }

    @Test
    fun theEntriesAreLabelledAndAConversationRowOpensTheChat() {
        app.getSharedPreferences("sudy", Context.MODE_PRIVATE).edit().putBoolean("Agree ID", true).commit()
        IMUtil.init(app)
        me = signUp("Mia", "b")
        bob = signUp("Bob", "d")
        UserService.logout() // the IM connects at a log-in only after a log-out, whoever an earlier test left logged in
        logIn("Mia")
        until("IM connection") { RongIMClient.getInstance().currentUserId == me }
        UserService.prefs!!.edit().putBoolean("SugatTips", true).commitNow()
        MessageStore.send(bob, Message.obtain(me, Conversation.ConversationType.PRIVATE, TextMessage("hi")))

        val main = launch() as MainActivity
        settle()
        while (shadowOf(main).nextStartedActivity != null) Unit
        val screen = main.window.decorView
        tap(screen, "Messages")
        listOf("Likes me" to LikeActivity::class.java, "Visitors" to VisitorListActivity::class.java, "Follower" to FollowActivity::class.java)
                .forEach { (label, next) ->
                    tap(screen, label)
                    assertEquals(next.name, shadowOf(main).nextStartedActivity?.component?.className)
                }

        val list = screen.findViewById<ListView>(R.id.rc_list)
        until("Bob's conversation") { list.childCount > 0 }
        val adapter = list.adapter as ConversationListAdapter
        val position = (0 until adapter.count).first { adapter.getItem(it).conversationTargetId == bob }
        val row = list.getChildAt(position - list.firstVisiblePosition)
        assertTrue("row shown ${row.width}x${row.height}", row.isShown && row.width > 0 && row.height > 0)
        list.performItemClick(row, position, adapter.getItemId(position))
        assertEquals(bob, follow(main, ConversationActivity::class.java).intent.data!!.getQueryParameter("targetId"))
    }
}
