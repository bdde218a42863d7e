package com.ixbeno.ui.message

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.agree
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.rong.IMUtil
import io.rong.imkit.RongIM
import io.rong.imlib.MessageStore
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Messages tab opens the community rules on its first visit until agreed; a new message raises its badge. */
class MessagesTabTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    private var me = ""
    private var bob = ""

    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun signUp(name: String): String {
        RegisterManager.model.apply { realname = name; type = "b" }
        return UserInfoRegister("$name.tab@example.com", "secret1").request().await().user().user_id
    }

    @After
    fun signOut() {
        UserService.logout()
        agree = false
        // the IM stand-in's store outlives this backend, whose user ids the next one gives again
        listOf(me to bob, bob to me).forEach { (owner, other) ->
            MessageStore.delete(owner, MessageStore.messages(owner, Conversation.ConversationType.PRIVATE, other).map { it.messageId }.toIntArray())
        }
    }

    @Test
    fun firstVisitOpensTheRulesUntilAgreedAndAMessageRaisesTheBadge() {
        app.getSharedPreferences("sudy", Context.MODE_PRIVATE).edit().putBoolean("Agree ID", true).commit()
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071")
        agree = true
        IMUtil.init(app)
        // Mia first: the id of the other user stays clear of the first user of earlier tests, whose screens may
        // still be open on a conversation with that id (and mark it read)
        me = signUp("Mia")
        bob = signUp("Bob")
        UserService.logout()
        EmailLoginRequest(null, "Mia.tab@example.com", "secret1").request().await()
        waitFor("IM connection") { RongIMClient.getInstance().currentUserId == me }

        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.start(app, 2).let { shadowOf(app).nextStartedActivity }).setup().get()
        settle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val messages = main.findViewById<View>(R.id.ac_main_tab_message)
        messages.performClick()
        settle()
        val rules = shadowOf(app).nextStartedActivity
        assertEquals(SugarTipsActivity::class.java.name, rules?.component?.className)
        Robolectric.buildActivity(SugarTipsActivity::class.java, rules).setup().get().apply {
            listOf(R.id.backInfoSwitch, R.id.tryStaySwitch, R.id.trySellingSwitch, R.id.escortSwitch).forEach { findViewById<CompoundButton>(it).isChecked = true }
            findViewById<View>(R.id.agree).performClick()
        }
        main.findViewById<View>(R.id.ac_main_tab_sudy).performClick()
        messages.performClick()
        settle()
        assertNull(shadowOf(app).nextStartedActivity)

        // Bob's device sends Mia a text through the IM stand-in
        MessageStore.send(bob, Message.obtain(me, Conversation.ConversationType.PRIVATE, TextMessage("hi")))
        settle()
        assertEquals("IM as ${RongIMClient.getInstance().currentUserId} ($me), ${RongIM.getInstance().totalUnreadCount} unread", "1",
                main.findViewById<TextView>(R.id.ac_main_unread_text).run { if (visibility == View.VISIBLE) text.toString() else "" })
    }
}
