/*
 * Follows a daddy without premium from Ann's profile Message button, through the unlock dialog and
 * the coins screen, to a store purchase. It ends in a chat opened on Ann. The purchase is set up
 * by marking token-2 paid on the backend before storeSells reports it to the app. After the coins
 * screen closes, a second tap on Message must start ConversationActivity with Ann's id as the
 * targetId query parameter.
 */
package com.ixbeno.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.message.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** A daddy without premium messages a woman from her profile. */
class UnlockMessageTest : ScreensTest() {

    @Test
    fun theUnlockDialogSellsAPackAndThenMessageOpensTheChat() {
        val ann = signUp("Ann", "b")
        signUp("Dan", "d", approved = true)
        val profile = profileFromFindTab(launch() as MainActivity, "Ann")
        until("her profile") { profile.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        settle()
        profile.findViewById<View>(R.id.message).performClick()
        until("the unlock dialog") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().text(app.getString(R.string.get_text_messages)).tap()

        // 54 coins (49 for signing up, 5 for the day's log-in) buy no pack of 60: the coins screen opens for the rest
        val coins = follow(profile, CoinActivity::class.java)
        until("the packs") { "$4.99" in texts(coins.window.decorView) }
        settle()
        coins.window.decorView.text("$4.99").performClick()
        // The token is paid on the backend before the store reports selling coins_50 with it, so
        // the app's purchase has a paid token to match.
        backend.markPaid("token-2")
        storeSells("coins_50", "token-2")
        // Done needs both: the coins screen finishing and no dialog left over the profile.
        until("the coins screen closed, the pack bought") { coins.isFinishing && runCatching { dialog() }.isFailure }

        profile.findViewById<View>(R.id.message).performClick()
        settle()
        assertEquals(ann, follow(profile, ConversationActivity::class.java).intent.data!!.getQueryParameter("targetId"))
    }
}
