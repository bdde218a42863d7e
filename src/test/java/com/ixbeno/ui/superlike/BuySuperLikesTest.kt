package com.ixbeno.ui.superlike

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.AndroidBuyVip
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.tap
import com.ixbeno.utils.CoinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * With no Super Like left, Send offers them for coins, as a premium offer to others and plainly to premium members.
 * The bought one goes out with a sample's text; its animation plays and closes itself, and so does the send screen.
 */
class BuySuperLikesTest : ScreensTest() {

    /** Opens [user]'s profile as her Tap-it card does, taps Super Like and Send, buys one Super Like, sends it and closes the profile. */
    private fun buyOne(user: String, left: String) {
        val profile = open(UserProfileActivity::class.java) { UserProfileActivity.start(it, user, true) }
        until("her profile") { profile.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        settle()
        profile.findViewById<View>(R.id.superLike).tap()
        val send = follow(profile, SendSuperLikeActivity::class.java)
        settle()
        send.findViewById<View>(R.id.send).tap()
        until("the Super Likes offer") { runCatching { dialog().findViewById<View>(R.id.price1).isShown }.getOrDefault(false) }
        settle()
        dialog().findViewById<View>(R.id.price1).tap()
        dialog().findViewById<View>(R.id.buy).tap()
        until("$left Super Like left") { UserService.remainSuperLikeCount == left }
        until("the samples") { send.findViewById<ViewGroup>(R.id.recyclerView).childCount > 0 }
        settle()
        send.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0).tap()
        val shown = ShadowDialog.getShownDialogs().toSet()
        send.findViewById<View>(R.id.send).tap()
        until("the animation closes the send screen") { send.isDestroyed }
        assertTrue("the Super Like's animation was shown", ShadowDialog.getShownDialogs().any {
            it !in shown && it.findViewById<LottieAnimationView>(R.id.animationView)?.composition != null
        })
        assertEquals("0", UserService.remainSuperLikeCount)
        close(profile)
    }

    @Test
    fun aDaddyBuysSuperLikesBeforeAndAfterUpgrading() {
        val ann = signUp("Ann", "b", approved = true)
        signUp("Dan", "d", approved = true)
        launch()
        until("the coin mall's Super Likes") { GetCoinMallItemRequest().superLikes.isNotEmpty() }
        buyOne(ann, "1")
        backend.markPaid("token-26")
        BaseRequest(AndroidBuyVip("token-26", "", "2")).request().await()
        logIn("Dan")
        UserService.requestStateInfo().await()
        assertTrue("premium: the plain offer", UserService.isVip)
        buyOne(ann, "1")
        assertEquals("49 sign-up coins and 5 for the day's log-in, less 20 twice", "14", CoinManager.coin)
    }
}
