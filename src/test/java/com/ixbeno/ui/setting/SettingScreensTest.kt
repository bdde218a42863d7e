/*
 * Walks the settings screens by clicking a control and building each started activity in turn. It
 * checks the Send label and the code it sends on the forgot-password screen, and that no text on
 * the e-mail screen shows a bare %s. It also checks four toolbar titles.
 */
package com.ixbeno.ui.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.signUp
import com.ixbeno.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screens the settings open show their titles and labels. */
class SettingScreensTest : BackendTest() {

    /** Clicks [id] on this screen and opens the screen it starts, as the host would. */
    private fun Activity.open(id: Int): Activity {
        // The next activity is built from the class named in the started intent, so any screen
        // opens without its type being written out.
        findViewById<View>(id).performClick()
        val next = shadowOf(this).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    private val Activity.toolbarTitle get() = findViewById<Toolbar>(R.id.toolbar).title?.toString()

    @Test
    fun titlesAndTheSendCodeLabelShow() {
        signUp("Emma", "b", "0")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val verify = settings.open(R.id.ac_setting_my_count).open(R.id.resetPassword).open(R.id.forgotPassword)
        val send = verify.findViewById<TextView>(R.id.send)
        assertEquals(settings.getString(R.string.send), send.text)
        send.performClick()
        waitFor("the code sent") { backend.lastVerifyCode("emma@example.com") != null }

        val email = settings.open(R.id.ac_setting_verify_email)
        // A literal %s would mean a format string was shown without its argument.
        assertFalse(texts(email.window.decorView).any { "%s" in it })
        // The titles are compared as one list in the order feedback, e-mail, change e-mail, send
        // e-mail. email.open is called twice on the same screen, and each click starts its own
        // next screen.
        assertEquals(listOf(R.string.faq_feedback, R.string.email_first_up, R.string.change_email, R.string.email_up).map { settings.getString(it) },
            listOf(settings.open(R.id.feedback), email, email.open(R.id.ac_email_change_email), email.open(R.id.sendEmail)).map { it.toolbarTitle })
    }
}
