/*
 * Checks that WithdrawActivity refuses an amount of "." with the empty-amount message and stays
 * open. Failure messages are caught by subscribing to ShowFailedToast on the event bus before the
 * form is filled. The other fields get filled values, so only the amount can be refused.
 */
package com.ixbeno.ui.withdraw

import android.widget.EditText
import com.ixbeno.R
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.toObservable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A withdrawal asks again for an amount that is no number, such as a lone decimal point. */
class WithdrawAmountTest : ScreensTest() {

    @Test
    fun aLoneDecimalPointIsNoAmount() {
        signUp("Ann", "b", approved = true)
        val withdraw = open(WithdrawActivity::class.java) { WithdrawActivity.start(it, "500") }
        val shown = mutableListOf<String>()
        // Subscribing before the tap puts each failure message posted by the submit into shown.
        ShowFailedToast::class.java.toObservable().subscribe { shown += it.message }
        mapOf(R.id.amount to ".", R.id.bank to "Bank", R.id.account to "12345", R.id.name to "Ann").forEach { (id, text) ->
            withdraw.findViewById<EditText>(id).setText(text)
        }
        withdraw.findViewById<android.view.View>(R.id.submit).tap()
        settle()
        // Exactly one message, the empty-amount one, may be posted.
        assertEquals(listOf(app.getString(R.string.draw_amount_empty)), shown)
        assertFalse(withdraw.isFinishing)
    }
}
