/*
 * Runs three flows on the test backend, each after a register and an e-mail log-in. They cover
 * sending a verify code from the e-mail screen and entering it, changing the address with the
 * password and verifying the code sent to the new one, and turning message reminders off. Codes
 * are read back with the backend's last verify code for an address. waitFor polls until the
 * asynchronous answers arrive, and each test logs out afterwards so the next one starts without a
 * session.
 */
package com.ixbeno.ui.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.setting.email.ChangeEmailActivity
import com.ixbeno.ui.setting.email.EmailActivity
import com.ixbeno.ui.setting.email.VerifyEmailActivity
import com.ixbeno.ui.setting.notifications.NotificationsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The e-mail and notification settings end on their success screens (the account answers carry every field of User). */
class EmailAndNotificationsTest : BackendTest() {

    /**
     * Registers and then logs in, so the screens built afterwards find a logged-in user.
     */
    private fun signUp(email: String) {
        UserInfoRegister(email, "secret1").request().await()
        EmailLoginRequest(null, email, "secret1").request().await()
    }

    @After
    fun signOut() = UserService.logout()

    @Test
    fun verifyEmailWithTheCodeSentFromTheEmailScreen() {
        signUp("verify@example.com")
        val email = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        email.findViewById<View>(R.id.ac_mail_send_verification_email).performClick()
        // The code exists only once the send request has reached the backend, so the verify screen
        // is built after that.
        waitFor("the code") { backend.lastVerifyCode("verify@example.com") != null }

        val verify = Robolectric.buildActivity(VerifyEmailActivity::class.java).setup().get()
        verify.findViewById<EditText>(R.id.captcha).setText(backend.lastVerifyCode("verify@example.com"))
        verify.findViewById<View>(R.id.submit).performClick()
        waitFor("the verify screen to finish") { verify.isFinishing }
        // A finished verify screen with RESULT_OK marks success. A fresh EmailActivity is then
        // built so that its text reflects the verified state.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)

        val shown = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        assertEquals(shown.getString(R.string.your_email_has_been_verified), shown.findViewById<TextView>(R.id.ac_email_verify_text).text.toString())
    }

    @Test
    fun changeEmailWithTheCodeSentToTheNewAddress() {
        signUp("old@example.com")
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        change.findViewById<EditText>(R.id.newEmail).setText("new@example.com")
        change.findViewById<EditText>(R.id.originPassword).setText("secret1")
        change.findViewById<View>(R.id.submit).performClick()
        var next: Intent? = null
        // Submitting must start the code screen; next keeps that intent so the verify screen is
        // built from what the change screen passed.
        waitFor("the code screen") { next = shadowOf(change).nextStartedActivity; next != null }

        val verify = Robolectric.buildActivity(VerifyEmailActivity::class.java, next).setup().get()
        verify.findViewById<EditText>(R.id.captcha).setText(backend.lastVerifyCode("new@example.com"))
        verify.findViewById<View>(R.id.submit).performClick()
        // The change screen must close as well once the code is accepted.
        waitFor("both screens to finish") { verify.isFinishing && change.isFinishing }
        assertEquals("new@example.com", UserService.user?.email)
        // The session must now hold the new address and count it as certified.
        assertTrue(UserService.cerifiedEmail)
    }

    @Test
    fun theNotificationSwitchTurnsMessageRemindersOff() {
        signUp("switch@example.com")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.ac_notification_message_layout).performClick()
        // The switch counts as kept once the session's user reads "0". A new log-in then shows
        // that the server stored it as well.
        waitFor("the switch to be kept") { UserService.user?.message_noti_switch == "0" }
        assertEquals("0", EmailLoginRequest(null, "switch@example.com", "secret1").request().await().message_noti_switch)
    }
}
