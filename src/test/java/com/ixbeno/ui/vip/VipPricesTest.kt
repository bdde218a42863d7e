package com.ixbeno.ui.vip

import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.ui.ScreensTest
import com.ixbeno.utils.ex.showPremiumDialog
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each premium plan shows its whole price, the monthly price times its months. */
class VipPricesTest : ScreensTest() {

    @Test
    fun eachPlanShowsItsPrice() {
        signUp("Jon", "d", approved = true)
        GoogleVipListRequest.requestList().await() // as the application asks for it at start
        val vip = open(VipActivity::class.java) { it.showPremiumDialog() }
        val plans = listOf(vip.binding.layout2, vip.binding.layout3, vip.binding.layout4)
        assertEquals(listOf("$69.99", "$194.97", "$353.94"), plans.map { it.totalMoney.text.toString() })
    }
}
