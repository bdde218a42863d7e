/*
 * Ann, left unapproved, saves an email contact and a snap contact. Dan, approved, reaches 124
 * coins through a paid coins_50 pack and task 13. He opens her profile from the Find tab, pays in
 * the contact dialog and sees both contacts. He is left with 25 coins and copies the second
 * contact.
 */
package com.ixbeno.ui.common

import android.content.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.content.request.AndroidBuyCoins
import com.ixbeno.content.request.CompleteTask
import com.ixbeno.content.request.UpdateContactInfo
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.ixbeno.utils.CoinManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** A daddy without premium pays coins for a woman's contacts and sees them; he copies one. */
class PaidContactTest : ScreensTest() {

    @Test
    fun aDaddyWhoPaysSeesBothContacts() {
        signUp("Ann", "b")
        BaseRequest(UpdateContactInfo(listOf(ContactInfo("1", "ann@example.org"), ContactInfo("4", "ann.snap")))).request().await()
        signUp("Dan", "d", approved = true)
        backend.markPaid("token-22")
        BaseRequest(AndroidBuyCoins("token-22", "", "coins_50")).request().await()
        BaseRequest(CompleteTask("13")).request().await()
        assertEquals("49 sign-up coins, 5 for the day's log-in, 50 bought, 20 for buying", "124", CoinManager.getCoin_2().await().coins_count)

        val profile = profileFromFindTab(launch() as MainActivity, "Ann")
        val rows = profile.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolled to position 1 on every pass, so the contact row is laid out and shown.
        until("her contact row") { rows.scrollToPosition(1); profile.findViewById<View>(R.id.contactLayout)?.isShown == true }
        profile.findViewById<View>(R.id.contactLayout).performClick()
        // dialog throws while none is shown; runCatching turns that into false.
        until("the contact dialog") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().findViewById<View>(R.id.verify).tap()
        until("her contacts") { runCatching { "ann.snap" in texts(dialog()) }.getOrDefault(false) }
        // Only the texts starting with ann, in the order shown: the email, then the snap.
        assertEquals(listOf("ann@example.org", "ann.snap"), texts(dialog()).filter { it.startsWith("ann") })
        assertEquals("25", CoinManager.coin)
        settle()
        // The second copy button puts the second contact on the clipboard.
        dialog().findViewById<View>(R.id.dl_contact_info_copy_2).tap()
        assertEquals("ann.snap", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
