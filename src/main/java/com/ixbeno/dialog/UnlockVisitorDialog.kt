/*
 * Shows a popup that offers three ways to unlock a visitor for toUserId: spend coins, upgrade to
 * premium, or verify (the verify button is hidden). The coin path reads the cached balance from
 * CoinManager. When the balance is high enough it enters the VisitorCoins pay route, sends
 * UnlockVisitorRequest under a loading indicator, and reports success before closing. Otherwise it
 * opens CoinActivity on the same route.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.UnlockVisitorRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

class UnlockVisitorDialog(context: Context, private val toUserId: String) : BaseCustomDialog(context, R.layout.dialog_unlock_message) {

    /**
     * Computed once at construction as 80% of the screen width, e.g. 1080 px gives 864.
     */
    private val width = (getScreenWidth() * 0.8f).toInt()

    override fun getWidth(): Int {
        return width
    }

    override fun View.initView() {
        val verify = findViewById<View>(R.id.verify)
        val premium = findViewById<View>(R.id.premium)
        val textMessage = findViewById<TextView>(R.id.textMessage)
        val content = findViewById<TextView>(R.id.content)
        content.text = getString(R.string.unlock_visitor_tip)

        // The listener below stays attached, but it cannot be tapped while the view is gone.
        verify.isGone = true
        verify.setOnClickListener {
            dismiss()
            if (UserService.isDaddy()) {
                MeFragment.goToIncomeVerify(context)
            } else {
                MeFragment.goToBeautyVerify(context)
            }
        }
        premium.setOnClickListener {
            (context as? Activity)?.apply {
                dismiss()
                showPremiumDialog(payRoute = PayRoute.VisitorUpgrade)
            }
        }

        textMessage.text = getString(R.string.spend_10_coins)
        textMessage.setOnClickListener {
            // The balance is parsed from a string, and an unparsable value counts as 0. A balance
            // of "9" goes to CoinActivity, while "10" sends the request.
            if ((CoinManager.coin.toIntOrNull() ?: 0) >= 10) {
                // The route is entered before the request, so buySuccess below reports against it.
                PayRouteManager.enter(PayRoute.VisitorCoins)
                UnlockVisitorRequest(toUserId).request().loading(context)
                        .doOnNext {
                            PayRoute.VisitorCoins.buySuccess()
                            dismiss()
                        }
                        .subscribe()
            } else {
                // The dialog is not dismissed here, so it is still showing when the user returns
                // from buying coins.
                CoinActivity.start(context, PayRoute.VisitorCoins)
            }
        }

        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }

    }
}
