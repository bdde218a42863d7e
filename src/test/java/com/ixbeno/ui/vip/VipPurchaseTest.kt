package com.ixbeno.ui.vip

import android.view.View
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.signUp
import com.ixbeno.utils.pay.GooglePayAdapter
import com.ixbeno.utils.pay.PaymentHelper
import com.torririx.base.pay.PurchaseStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A premium purchase that the store reports and the server verifies makes the app premium at once. */
class VipPurchaseTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()

    @Test
    fun aPaidPurchaseShowsThePremiumState() {
        signUp("Vip", "d", "1")
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        PaymentHelper.init(premium) // as MainActivity does
        val upgrade = premium.findViewById<View>(R.id.upgrade)
        assertEquals(View.VISIBLE, upgrade.visibility)
        upgrade.performClick()
        var vip: VipActivity? = null
        waitFor("the premium offer") {
            vip = shadowOf(premium).nextStartedActivity?.let { Robolectric.buildActivity(VipActivity::class.java, it).setup().get() } ?: vip
            vip != null
        }
        vip!!.binding.layout2.layout_2.performClick() // one month

        // the store answers with a purchase whose token the test marks paid
        backend.markPaid("vip-token-1")
        GooglePayAdapter.status = PurchaseStatus.Success("one month", "{\"purchaseToken\":\"vip-token-1\"}", "signature", "vip-token-1")
        waitFor("premium") { UserService.isVip }
        assertTrue(vip!!.isFinishing)
        assertEquals(View.GONE, upgrade.visibility)
    }
}
