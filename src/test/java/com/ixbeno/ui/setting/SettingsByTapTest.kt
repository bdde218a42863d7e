/*
 * Drives the Settings screen by taps that start at the launcher, then checks what each job leaves
 * on the backend or in UserService. Every test signs up a user and calls settings(), which
 * launches MainActivity, opens the fourth tab and follows its settings button to SettingActivity.
 * The test then taps one row and follows the next activity with follow(). Results arrive
 * asynchronously, so the test waits for them with until().
 */
package com.ixbeno.ui.setting

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.user.BlockUserRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.register.LoginActivity
import com.ixbeno.ui.setting.account.MyAccountActivity
import com.ixbeno.ui.setting.account.ResetPasswordActivity
import com.ixbeno.ui.setting.block.BlockUserListActivity
import com.ixbeno.ui.setting.email.EmailActivity
import com.ixbeno.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The jobs of Settings, tapped from the launcher through the Me tab's settings button. */
class SettingsByTapTest : ScreensTest() {

    /**
     * Returns the Settings activity reached from a fresh launch. settle() runs after the tab tap
     * so the tab can finish before the settings button inside it is looked up.
     */
    private fun settings(): SettingActivity {
        val main = launch() as MainActivity
        main.findViewById<View>(R.id.tab4).tap()
        settle()
        main.findViewById<View>(R.id.setting).tap()
        return follow(main, SettingActivity::class.java)
    }

    @Test
    fun logOut() {
        signUp("Ann", "b")
        val settings = settings()
        settings.findViewById<View>(R.id.ac_setting_log_out).tap()
        // The dialog appears asynchronously, so dialog() is retried until it stops throwing. Only
        // then is its button looked up.
        until("the log-out dialog") { runCatching { dialog() }.isSuccess }
        settle()
        // The confirming button is found among all the dialog's views by its label,
        // R.string.log_out. first() fails the test if no view matches.
        views(dialog()).first { it is Button && it.text == app.getString(R.string.log_out) }.tap()
        follow(settings, LoginActivity::class.java)
        // Logging out must both route to LoginActivity and clear the signed-in user.
        assertNull(UserService.user)
    }

    @Test
    fun changePassword() {
        val bea = signUp("Bea", "b")
        val settings = settings()
        settings.findViewById<View>(R.id.ac_setting_my_count).tap()
        val account = follow(settings, MyAccountActivity::class.java)
        account.findViewById<View>(R.id.resetPassword).tap()
        val reset = follow(account, ResetPasswordActivity::class.java)
        mapOf(R.id.currentPassword to "secret1", R.id.newPassword to "secret2", R.id.repeatPassword to "secret2")
            .forEach { (id, text) -> reset.findViewById<EditText>(id).setText(text) }
        reset.findViewById<View>(R.id.submit).tap()
        // The screen finishing is taken as acceptance. The login below with the new password then
        // proves that the password really changed.
        until("the password changed") { reset.isFinishing }
        // A login with the new password must return the same user id that signUp returned for Bea.
        assertEquals(bea, EmailLoginRequest(null, "bea@example.com", "secret2").request().await().user_id)
    }

    @Test
    fun openBlockedUsers() {
        val cara = signUp("Cara", "b", approved = true)
        signUp("Dan", "d", approved = true)
        // The block request runs after Dan's sign-up, so Cara is expected in the blocked list that
        // is opened next.
        BlockUserRequest(cara).request().await()
        val settings = settings()
        settings.findViewById<View>(R.id.ac_setting_block_user).tap()
        val blocked = follow(settings, BlockUserListActivity::class.java)
        // The list loads from the backend, so the test polls every visible text in the window
        // until the name shows up.
        until("Cara listed") { "Cara" in texts(blocked.window.decorView) }
    }

    @Test
    fun verifyEmail() {
        signUp("Eve", "b")
        val settings = settings()
        settings.findViewById<View>(R.id.ac_setting_verify_email).tap()
        val email = follow(settings, EmailActivity::class.java)
        email.findViewById<View>(R.id.ac_mail_send_verification_email).tap()
        // Success is read on the backend side: the test waits until the backend holds a verify
        // code for Eve's address.
        until("the code sent") { backend.lastVerifyCode("eve@example.com") != null }
    }
}
