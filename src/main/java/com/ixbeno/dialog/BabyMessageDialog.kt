/*
 * Shows a "function limit" prompt that offers to unlock text or video messages with coins, plus a
 * premium entry and, depending on user role and a remote flag, either a rating prompt or a
 * verification entry. It builds on BaseCustomDialog, so every button is wired in initView, which
 * runs each time show() is called and before the dialog appears. The coin path reads a mall item's
 * price and compares it with the CoinManager balance. It then either buys the item through a
 * request or opens CoinActivity to top up. A HasEnoughCoins event re-runs that click while the
 * dialog is open.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.BuyCoinMallItemRequest
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.parameters
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.ex.goToRate
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.disposables.CompositeDisposable

class BabyMessageDialog(private val context_: Context, private val showVerify: Boolean, private val disposable: CompositeDisposable, private val isVisible: Boolean = true, private val route: PayRoute? = null, private val text: Boolean = true) : BaseCustomDialog(context_, R.layout.dl_unlock_feature_dialog) {
    /**
     * The dialog's content width is 80% of the screen width; for example, 1080 px gives 864 px.
     * The base class adds the window decor padding on top of this.
     */
    override fun getWidth(): Int = (getScreenWidth() * 0.8f).toInt()

    override fun View.initView() {
        val view = this
        val content: TextView = view.findViewById(R.id.content)
        val verify: TextView = view.findViewById(R.id.verify)
        val premium: TextView = view.findViewById(R.id.premium)
        val cancel: TextView = view.findViewById(R.id.cancel)
        val title: TextView = view.findViewById(R.id.title)
        val thirdButton: TextView = view.findViewById(R.id.thirdButton)
        title.text = getString(R.string.function_limit)
        if (showVerify) {
            content.text = getString(R.string.upgrade_verify_to_get)
        }
        // PayRouteManager is entered on every show, not once per instance.
        route?.let {
            PayRouteManager.enter(it)
        }
        // The text flag selects the mall item that drives both the message and the purchase below.
        val item = if (text)  GetCoinMallItemRequest().textMessage else GetCoinMallItemRequest().videoMessage
        // The format receives the coin price first and the goods count second.
        content.text = String.format(getString(if (text) R.string.upgrade_verification_text_message else R.string.upgrade_verification_video_message), item.spend_coins_num, item.goods_num)
        // Only non-daddy users with the remote flag set to "1" get the rating prompt here. All
        // other users get the coin purchase and the verification button.
        if (!UserService.isDaddy() && parameters.is_open_five_star_pass == "1") {
            verify.text = getString(R.string.rate_sudy)
            verify.setOnClickListener {
                dismiss()
                MaterialDialog(view.context).show {
                    title(R.string.rate_sudy)
                    message(R.string.give_sudy_five_star)
                    positiveButton {
                        it.context.goToRate()
                    }
                }
            }
        } else {
            // Visibility of the verify button is set only in this branch.
            verify.visibility = if (isVisible) View.VISIBLE else View.GONE
            verify.text = getString(if (text) R.string.get_text_messages else R.string.get_video_messages)
            verify.setOnClickListener {
                // A balance that is not numeric counts as 0. A price that is not numeric also
                // counts as 0, so any balance passes the check.
                val coins = CoinManager.coin.toIntOrNull() ?: 0
                // For example, a balance of "120" against a price of "100" goes on to buy the
                // item. A balance of "80" opens CoinActivity with 100 instead.
                if (coins >= item.spend_coins_num.toIntOrNull() ?: 0) {
                    // The subscription is added to the caller's CompositeDisposable, not the
                    // dialog's own disposables. Because of that, the dismiss that follows does not
                    // clear it.
                    BuyCoinMallItemRequest(item.goods_id, item.goods_type).request()
                            .loading(view.context)
                            .doOnNext { dismiss() }
                            .subscribe()
                            .addTo(disposable)
                } else {
                    CoinActivity.start(view.context, item.spend_coins_num.toIntOrNull() ?: 0, true, item.goods_id)
                }
            }
            // Repeat the purchase click once enough coins are available
            HasEnoughCoins::class.java.toObservable()
                    .subscribe {
                        verify.performClick()
                    }
                    .addTo(disposables)
            thirdButton.visibility = View.VISIBLE
            // In this branch, the third button takes the place of cancel.
            cancel.visibility = View.GONE
            thirdButton.text = getString(R.string.verify)
            thirdButton.setOnClickListener {
                dismiss()
                if (UserService.isDaddy()) {
                    MeFragment.goToIncomeVerify(view.context)
                } else {
                    MeFragment.goToBeautyVerify(view.context)
                }
            }
        }
        premium.setOnClickListener {
            // With a non-Activity context, tapping premium does nothing and the dialog stays open.
            if (context_ is Activity) {
                dismiss()
                context_.showPremiumDialog()
            }
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
