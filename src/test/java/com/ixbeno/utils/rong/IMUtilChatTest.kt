package com.ixbeno.utils.rong

import android.content.Context
import android.provider.Settings
import com.ixbeno.BackendTest
import com.ixbeno.UserService
import com.ixbeno.agree
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.utils.RegisterManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The chat job: a user who logs in is connected to IM with the token the server issues (get_im_token), sends a text
 * to another user through the app's IM code, and the text is in that user's conversation; a sender the other user
 * has blacklisted is refused.
 */
class IMUtilChatTest : BackendTest() {

    private fun register(email: String, name: String): String {
        RegisterManager.model.realname = name
        return UserInfoRegister(email, "secret1").request().await().user().user_id
    }

    /** Logs in through the app; the new session fetches its IM token and connects (UserService → IMUtil.getIMToken). */
    private fun signIn(email: String, id: String) {
        UserService.logout()
        EmailLoginRequest(null, email, "secret1").request().await()
        waitFor("IM connection as $id") { RongIMClient.getInstance().currentUserId == id }
    }

    private fun texts(of: String) = RongIMClient.getInstance()
        .getHistoryMessages(Conversation.ConversationType.PRIVATE, of).map { (it.content as TextMessage).content }

    @After
    fun signOut() {
        UserService.logout()
        agree = false
    }

    @Test
    fun aTextSentToAUserIsInThatUsersConversation() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("sudy", Context.MODE_PRIVATE).edit().putBoolean("Agree ID", true).commit()
        // the device id that uniqueId() reads once agreed (a device answers this System key from Secure; the host does not)
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        agree = true
        IMUtil.init(app)
        val ann = register("ann@example.com", "Ann")
        val bob = register("bob@example.com", "Bob")

        signIn("ann@example.com", ann)
        IMMessage.sendMessage(bob, TextMessage("hello"), "hello")
        signIn("bob@example.com", bob)
        assertEquals(listOf("hello"), texts(ann))

        // Bob blocks Ann through the app; her next text never reaches him.
        IMUtil.block(ann)
        signIn("ann@example.com", ann)
        IMMessage.sendMessage(bob, TextMessage("again"), "again")
        assertEquals(listOf("hello", "again"), texts(bob))
        signIn("bob@example.com", bob)
        assertEquals(listOf("hello"), texts(ann))
    }
}
