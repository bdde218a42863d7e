/*
 * The first test gives Gus a balance of 104 by buying a paid coins_50 pack through the request. It
 * then opens the coin mall and buys the row "30 text messages", expecting 104 - 60 = 44. The
 * second test checks the sign-up balance of 54 and that the Daily login task is shown as done. It
 * also checks that logging in again on the same day leaves the balance at 54.
 */
package com.ixbeno.ui.coin

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.content.request.AndroidBuyCoins
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.ixbeno.utils.CoinManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The coin mall's balance follows a purchase; the day's first log-in earns the daily-login coins once. */
class CoinBalanceTest : ScreensTest() {

    @Test
    fun theMallShowsTheBalanceLeftAfterABuy() {
        signUp("Gus", "d", approved = true)
        // The token is marked paid before AndroidBuyCoins sends it, so the backend grants the
        // pack.
        backend.markPaid("token-27")
        BaseRequest(AndroidBuyCoins("token-27", "", "coins_50")).request().await()
        CoinManager.getCoin_2().await() // the balance the app holds: 54 and 50 bought
        val mall = open(CoinMallActivity::class.java) { it.startActivity(Intent(it, CoinMallActivity::class.java)) }
        val balance = { mall.findViewById<TextView>(R.id.coin).text.toString() }
        // Only the number after the label's colon is compared.
        until("the balance") { balance().endsWith(": 104") }
        val list = views(mall.window.decorView).filterIsInstance<RecyclerView>().first()
        views(list).first { it.parent == list && "30 text messages" in texts(it) }.findViewById<View>(R.id.buy).tap()
        until("the balance after paying 60") { balance().endsWith(": 44") }
        close(mall)
    }

    @Test
    fun theDaysFirstLogInCompletesTheDailyLogin() {
        signUp("Hal", "d", approved = true)
        assertEquals("49 sign-up coins and 5 for the day's log-in", "54", CoinManager.getCoin_2().await().coins_count)
        val free = open(FreeCoinActivity::class.java) { it.startActivity(Intent(it, FreeCoinActivity::class.java)) }
        until("the tasks") { "Daily login" in texts(free.window.decorView) }
        val task = views(free.window.decorView).first { it.parent is RecyclerView && "Daily login" in texts(it) }
        // Done is shown by the task's icon resource and by day1's background color c41.
        assertEquals(R.mipmap.ic_earn_coin_task_done, shadowOf((task.findViewById<ImageView>(R.id.image)).drawable).createdFromResId)
        assertEquals(app.getColor(R.color.c41), (task.findViewById<View>(R.id.day1).background as ColorDrawable).color)
        close(free)
        // logIn repeats the log-in on the same day, and the balance must not grow.
        logIn("Hal")
        assertEquals("a second log-in the same day", "54", CoinManager.getCoin_2().await().coins_count)
    }
}
