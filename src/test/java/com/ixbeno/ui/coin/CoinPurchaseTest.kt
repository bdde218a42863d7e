package com.ixbeno.ui.coin

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.R
import com.ixbeno.network.request.user.GetCoinsRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Coins bought on the coins screen of the Me tab. */
class CoinPurchaseTest : ScreensTest() {

    @Test
    fun aPaidPurchaseShowsTheNewBalanceAndTheRewardAnimation() {
        signUp("Dan", "d")
        val main = launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab4
        settle()
        main.findViewById<View>(R.id.coins).performClick()
        val coins = follow(main, CoinActivity::class.java)
        val screen = coins.window.decorView
        until("the packs") { "$4.99" in texts(screen) }
        settle() // the balance asked for on opening has come
        assertEquals("54", coins.findViewById<TextView>(R.id.coinNumber).text.toString())

        screen.text("$4.99").performClick()
        backend.markPaid("token-1")
        storeSells("coins_50", "token-1")
        until("the reward animation") { coins.findViewById<TextView>(R.id.fm_get_coins_anim_text)?.isShown == true }
        // 49 sign-up coins, 5 for the day's log-in, 50 bought, 20 for the buy-coins task that the app claims after the purchase
        until("the new balance") { coins.findViewById<TextView>(R.id.coinNumber).text.toString() == "124" }
        assertEquals("124", GetCoinsRequest().request().await().coins_count)
    }
}
