/*
 * Walks an approved user from the Me tab's feature entry to FeatureActivity, taps the second price
 * layout and confirms in its dialog. It then waits for the coin balance to read 24 and closes the
 * screen.
 */
package com.ixbeno.ui.feature

import android.view.View
import android.widget.TextView
import com.ixbeno.R
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.ixbeno.utils.CoinManager
import org.junit.Test

/** A user buys a feature boost with her coins, from the Me tab's Feature through the price's dialog. */
class FeatureBoostTest : ScreensTest() {

    @Test
    fun aBoostIsBoughtFromTheMeTab() {
        signUp("Ann", "b", approved = true)
        val main = launch() as MainActivity
        // tab4 brings up the Me tab, whose feature entry is tapped next.
        main.findViewById<View>(R.id.tab4).tap()
        settle()
        main.findViewById<View>(R.id.feature).tap()
        val feature = follow(main, FeatureActivity::class.java)
        // Waits until the first price label starts with "30 ", so the prices are on screen before
        // a row is tapped.
        until("the prices") { feature.findViewById<TextView>(R.id.featureCoins0).text.startsWith("30 ") }
        feature.findViewById<View>(R.id.priceLayout1).tap()
        until("the boost's dialog") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().findViewById<View>(R.id.buy).tap()
        until("an hour's boost bought: 49 sign-up coins and 5 for the day's log-in, less 30") { CoinManager.coin == "24" }
        close(feature)
    }
}
