/*
 * Creates a visitor record by having Ann, the user logged in last, fetch Dan's detail. It then
 * logs Dan in, opens the visitor list from the Messages tab and unlocks Ann's row by paying coins
 * in the dialog. The lock is read from the mask filter on the name's paint: present while the row
 * is locked, gone once it is unlocked.
 */
package com.ixbeno.ui.message.visitor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.R
import com.ixbeno.logIn
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.tap
import com.ixbeno.utils.CoinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A non-VIP unlocks a visitor of the Messages tab's visitor list for coins. */
class VisitorUnlockTest : ScreensTest() {

    @Test
    fun aVisitorUnlocksForCoins() {
        val dan = signUp("Dan", "d")
        val ann = signUp("Ann", "b")
        SudyDetailRequest(dan).request().await() // Ann views Dan's profile
        logIn("Dan")

        val main = launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab3
        settle()
        main.findViewById<View>(R.id.visitor_layout).performClick()
        val visitors = follow(main, VisitorListActivity::class.java)
        val list = visitors.findViewById<RecyclerView>(R.id.recyclerView)
        until("Ann's row") { texts(list).any { it.trim() == "Ann" } }
        // getChildAt(0) takes the first row, which with a single visitor is Ann's.
        val row = list.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.username)
        // A non-null mask filter is how the blur shows on the paint, so it stands for the locked
        // state.
        assertTrue("locked: her name blurred", name.paint.maskFilter != null)

        row.performClick()
        until("the unlock dialog") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().text(app.getString(R.string.spend_10_coins)).tap()
        until("her row unlocked") { name.paint.maskFilter == null }
        // CoinManager.coin is compared as text, so the balance after the unlock must be the string
        // "44".
        assertEquals("49 sign-up coins and 5 for the day's log-in, less 10", "44", CoinManager.coin)
        row.performClick()
        // A second click on the now unlocked row opens a profile whose "data" extra must be Ann's
        // user id.
        assertEquals(ann, follow(visitors, UserProfileActivity::class.java).intent.getStringExtra("data"))
    }
}
