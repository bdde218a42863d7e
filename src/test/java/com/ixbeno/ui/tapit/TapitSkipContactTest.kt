/*
 * Checks that a baby with education and looking-for answered, but no contact, is shown Tap-it's
 * add-contact card and can skip it. The test answers those fields through requests, logs in again
 * and reloads her profile. It then launches MainActivity and taps the second tab.
 */
package com.ixbeno.ui.tapit

import android.view.View
import android.widget.TextView
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UpdateEdu
import com.ixbeno.content.request.UpdateLooking
import com.ixbeno.logIn
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.ixbeno.utils.Translator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A baby with no contact skips Tap-it's "Add contact" card with a tap. */
class TapitSkipContactTest : ScreensTest() {

    @Test
    fun skipTheContactCard() {
        val bea = signUp("Bea", "b")
        // Education and looking-for are answered with the first entry of each of Translator's
        // lists.
        UpdateEdu(Translator.education[0]).request().await()
        UpdateLooking(Translator.lookingFor[0]).request().await()
        logIn("Bea")
        UserProfileRequest(bea).requestList().await()
        UserService.prefs!!.edit().putBoolean("hasRequestTapit", true).commitNow() // she has used Tap-it before
        val main = launch() as MainActivity
        main.findViewById<View>(R.id.tab2).tap()
        settle()
        val tapit = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        val skip = tapit.findViewById<View>(R.id.skip)
        until("the contact card") { skip.isShown }
        // The title confirms that the card on show is the add-contact one, not some other card
        // with a skip button.
        assertEquals(app.getString(R.string.add_contact), tapit.findViewById<TextView>(R.id.title).text.toString())
        skip.tap()
        until("the card skipped") { !skip.isShown }
        // The skip is remembered in the preferences under clickedTapitSkip.
        assertTrue(UserService.prefs!!.getBoolean("clickedTapitSkip", false))
    }
}
