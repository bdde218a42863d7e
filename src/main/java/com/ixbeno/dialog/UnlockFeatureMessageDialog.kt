/*
 * A dialog offering to unlock text or video messages with coins, by verifying, or through premium.
 * Pricing comes from GetCoinMallItemRequest, and its cost and quantity fill the content text. With
 * enough coins, buying sends BuyCoinMallItemRequest behind a loading indicator and dismisses on a
 * result. Otherwise it opens CoinActivity. A HasEnoughCoins event replays the buy tap.
 */
package com.ixbeno.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.BuyCoinMallItemRequest
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog

class UnlockFeatureMessageDialog(context: Context, private val showVerify: Boolean, private val text: Boolean) : BaseCustomDialog(context, R.layout.dialog_unlock_message) {
    private val width = (0.8f * getScreenWidth()).toInt()

    override fun getWidth(): Int {
        return width
    }

    @SuppressLint("StringFormatInvalid")
    override fun View.initView() {
        val verify = findViewById<View>(R.id.verify)
        val premium = findViewById<View>(R.id.premium)
        val textMessage = findViewById<TextView>(R.id.textMessage)
        // text picks the text or video item, which supplies spend_coins_num, goods_num, goods_id
        // and goods_type.
        val message = if (text) GetCoinMallItemRequest().getTextMessage() else GetCoinMallItemRequest().getVideoMessage()
        // spend_coins_num is passed as the first format argument and goods_num as the second.
        findViewById<TextView>(R.id.content).text = String.format(getString(if (text) R.string.upgrade_text_message else R.string.upgrade_video_message), message.spend_coins_num, message.goods_num)

        // Unlike UnlockFeatureDialog, verify visibility comes straight from showVerify.
        verify.isVisible = showVerify
        verify.setOnClickListener {
            this@UnlockFeatureMessageDialog.dismiss()
            if (UserService.isDaddy()) {
                MeFragment.goToIncomeVerify(context)
            } else {
                MeFragment.goToBeautyVerify(context)
            }
        }

        // With a non-Activity context the tap is a no-op.
        premium.setOnClickListener {
            (context as? Activity)?.let {
                this@UnlockFeatureMessageDialog.dismiss()
                context.showPremiumDialog()
            }
        }

        textMessage.text = getString(if (text) R.string.get_text_messages else R.string.get_video_messages)
        textMessage.setOnClickListener {
            // A non-numeric balance or price counts as 0. For example, a balance of "30" against a
            // price of "50" opens CoinActivity, while "50" against "50" buys.
            val coin = CoinManager.coin.toIntOrNull() ?: 0
            if (coin >= (message.spend_coins_num.toIntOrNull() ?: 0)) {
                BuyCoinMallItemRequest(message.goods_id, message.goods_type).request().loading(context)
                    .doOnNext {
                        // dismiss runs in doOnNext, so the dialog closes only once the purchase
                        // request emits.
                        dismiss()
                    }
                    .subscribe()
            } else {
                //跳转到购买金币

                CoinActivity.start(context, message.spend_coins_num.toIntOrNull() ?: 0, true, message.goods_id)
            }
        }

        // Each event reruns the balance check through the buy button. The subscription is kept in
        // disposables with the dialog's other subscriptions.
        HasEnoughCoins::class.java.toObservable().subscribe {
            textMessage.performClick()
        }.addTo(disposables)

        findViewById<View>(R.id.cancel).setOnClickListener {
            this@UnlockFeatureMessageDialog.dismiss()
        }
    }
}
