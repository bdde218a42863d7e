/*
 * Shows a dialog that lets the user see another user's contact info by spending coins or by going
 * premium. initView enters a pay route, then wires the buttons for either the Profile or the
 * Message type. The verify button checks the balance against 99 coins unless canView is set; a
 * short balance leads to an alert that opens CoinActivity, otherwise requestContact runs.
 * requestContact fetches the info, marks the cached user detail as viewable, waits, refreshes
 * coins, logs a success event and finally opens ContactInfoDialog. Most subscriptions go into the
 * caller's CompositeDisposable.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.belnovia.addTo
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.network.request.BuyCoinMallItemRequest
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.user.GetContactInfoRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.ShowContactInfoDialog
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.ex.getApp
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.getBuyMessageContactSuccess
import com.ixbeno.utils.getBuyProfileContactSuccess
import com.ixbeno.utils.getClickMessageCoin
import com.ixbeno.utils.getClickMessageContact
import com.ixbeno.utils.getClickMessageUpgrade
import com.ixbeno.utils.getClickProfileCoin
import com.ixbeno.utils.getPopFunctionLimit
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.alert
import org.jetbrains.anko.internals.AnkoInternals

class NovipContactDialog(
    val context_: Context,
    private val userId: String,
    private val contacts: List<ContactInfo>,
    private val canView: Boolean,
    private val type: NoVipContactType,
    private val delay: Boolean,
    private val disposable: CompositeDisposable,
    private val route: PayRoute?,
    private val coinRoute: PayRoute?,
    private val text: Boolean
    ) : BaseCustomDialog(context_, R.layout.dl_unlock_feature_dialog) {

    /**
     * Worked out once when the dialog is built, as 80% of the screen width; for example, a 1080 px
     * screen gives 864.
     */
    private val width = (getScreenWidth() * 0.8f).toInt()

    override fun getWidth(): Int {
        return width
    }

    override fun View.initView() {
        // A non-coin route is always entered. A coin route is entered only when the balance is
        // under 99 and the contact is not yet viewable.
        route?.let {
            if (!it.coin){
                PayRouteManager.enter(it)
            }else{
                if(CoinManager.coin.toInt() < 99 && !canView)
                    PayRouteManager.enter(it)
            }
        }
        val title = view?.findViewById<TextView>(R.id.title)
        val content = view?.findViewById<TextView>(R.id.content)
        val verify = view?.findViewById<TextView>(R.id.verify)
        val cancel = view?.findViewById<TextView>(R.id.cancel)
        val premium = view?.findViewById<TextView>(R.id.premium)
        val thirdButton = view?.findViewById<TextView>(R.id.thirdButton)
        when (type) {
            NoVipContactType.Profile -> {
                content?.text = getString(R.string.spend_coin_contact)
                verify?.text = context_.getString(R.string.spend_number_coins, "${99}")
                verify?.setOnClickListener {
                    dismiss()
                    // Runs on every verify click, before the balance check; the shortfall branch
                    // then enters coinRoute, if there is one.
                    PayRouteManager.ignore()
                    // For example, a balance of 50 with canView false shows the alert. A balance
                    // of 120, or canView true, goes on to requestContact, and canView true skips
                    // the request there.
                    if (CoinManager.coin.toInt() < 99 && !canView) {
                        coinRoute?.let { PayRouteManager.enter(it) }
                        context_.alert(R.string.not_enough_money) {
                            positiveButton(R.string.buy_now) {
                                FirebaseAnalytics.getInstance(getApp())
                                    .logEvent(getClickProfileCoin(), null)
                                AnkoInternals.internalStartActivity(
                                    context_,
                                    CoinActivity::class.java,
                                    arrayOf()
                                )
                            }
                            negativeButton(android.R.string.cancel) {

                            }
                        }.show()
                        // Returns here so that requestContact is not reached after the alert.
                        return@setOnClickListener
                    }
                    requestContact()
                }
                premium?.setOnClickListener {
                    dismiss()
                    (context_ as? Activity)?.showPremiumDialog()
                }
            }
            NoVipContactType.Message -> {
                FirebaseAnalytics.getInstance(getApp()).logEvent(getPopFunctionLimit(), null)
                // The text flag picks the text or the video mall item; its spend_coins_num and
                // goods_num fill the format arguments below.
                val item = if (text) {
                    GetCoinMallItemRequest().getTextMessage()
                } else {
                    GetCoinMallItemRequest().getVideoMessage()
                }
                content?.text = String.format(
                    getString(if (text)R.string.upgrade_text_message_contact else R.string.upgrade_video_message_contact),
                    item.spend_coins_num, item.goods_num
                )
                verify?.text = getString(R.string.check_contact)
                verify?.setOnClickListener {
                    PayRouteManager.ignore()
                    FirebaseAnalytics.getInstance(getApp()).logEvent(getClickMessageContact(), null)
                    dismiss()
                    // Uses the fixed 99-coin threshold, not the selected item's spend_coins_num.
                    if (CoinManager.coin.toInt() < 99 && !canView) {
                        coinRoute?.let { PayRouteManager.enter(it) }
                        context_.alert(R.string.not_enough_money) {
                            positiveButton(R.string.buy_now) {
                                FirebaseAnalytics.getInstance(getApp()).logEvent(getClickMessageCoin(), null)
                                AnkoInternals.internalStartActivity(
                                    context_,
                                    CoinActivity::class.java,
                                    arrayOf()
                                )
                            }
                            negativeButton(android.R.string.cancel) {

                            }
                        }.show()
                        return@setOnClickListener
                    }
                    requestContact()
                }
                // In the Message layout the third button takes the cancel button's place, so the
                // cancel listener set after the when block is never visible here.
                thirdButton?.visibility = View.VISIBLE
                cancel?.visibility = View.GONE
                thirdButton?.text = getString(if (text) R.string.get_text_messages else R.string.get_video_messages)
                thirdButton?.setOnClickListener {
                    // Text that does not parse counts as 0 on either side. A balance of "30"
                    // against a price of "50" opens CoinActivity with 50, and a price that does
                    // not parse lets any balance buy.
                    if ((CoinManager.coin.toIntOrNull() ?: 0) >= (item.spend_coins_num.toIntOrNull() ?: 0)) {
                        BuyCoinMallItemRequest(item.goods_id, item.goods_type)
                            .request()
                            .loading(this@initView.context)
                            .doOnNext {
                                // The dialog stays open until the purchase request emits.
                                dismiss()
                            }
                            .subscribe()
                            .addTo(disposable)
                    } else {
                        CoinActivity.start(
                            this@initView.context,
                            item.spend_coins_num.toIntOrNull() ?: 0,
                            true,
                            item.goods_id
                        )
                    }
                }
                premium?.setOnClickListener {
                    FirebaseAnalytics.getInstance(getApp()).logEvent(getClickMessageUpgrade(), null)
                    dismiss()
                    (context_ as? Activity)?.showPremiumDialog()
                }
                // Each HasEnoughCoins event clicks the third button again, which repeats the
                // balance check and the purchase. This subscription goes into disposables, not the
                // constructor's disposable.
                HasEnoughCoins::class.java.toObservable()
                    .subscribe{
                        thirdButton?.performClick()
                    }.addTo(disposables)
            }
        }
        // Runs for both types after the type-specific setup.
        title?.text = getString(R.string.function_limit)
        cancel?.text = getString(R.string.not_now)
        cancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called only after the balance check in a verify click has passed or been bypassed. It
     * dismisses the dialog first, and when the contact is already viewable it shows it without any
     * request.
     */
    private fun requestContact() {
        dismiss()
        if (canView) {
            showContact()
            return
        }
        // Starts the request with a loading indicator; catchError(true) handles failures on this
        // chain.
        GetContactInfoRequest(context_, userId, true)
            .request()
            .loading(150)
            .catchError(true)
            .doOnNext {
                // Marks the cached detail as viewable only when an entry for userId already
                // exists. It then posts ShowContactInfoDialog so other listeners can react.
                UserDetailManager.get(userId)?.let { ud ->
                    UserDetailManager.update(userId, ud.copy(can_view_contact_info = "1"))
                }
                (ShowContactInfoDialog).post()
            }
            .flatMap {
                // Waits 1600 ms when delay is set, otherwise 0 ms, before the coin refresh.
                Observable.timer(if (delay) 1600L else 0, TimeUnit.MILLISECONDS)
            }
            .flatMap {
                // Reloads the coin balance before anything else runs on the main thread.
                CoinManager.getCoin_2()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Logs a success event that matches the dialog type.
                when (type) {
                    NoVipContactType.Profile -> {
                        FirebaseAnalytics.getInstance(getApp()).logEvent(getBuyProfileContactSuccess(), null)
                    }
                    NoVipContactType.Message -> {
                        FirebaseAnalytics.getInstance(getApp()).logEvent(getBuyMessageContactSuccess(), null)
                    }
                }
                //刷新可观看个数
                UserProfileRequest(userId).canViewContact()
                // Shows the contacts passed in at construction, not data from the response.
                showContact()
            }.addTo(disposable)
    }

    private fun showContact() {
        // The remaining-view count comes from the current user state; a missing state or a value
        // that does not parse gives 0.
        ContactInfoDialog(context_, contacts, UserService.getState()?.contact_remaining_views?.toIntOrNull() ?: 0).show()
    }
}

/**
 * Builds and shows the dialog. The parameter order here differs from the constructor's, with type
 * first, so the call below maps each argument by position to the matching constructor slot. delay
 * defaults to false.
 */
fun Context.showNoVipContactDialog(
    type: NoVipContactType,
    userId: String,
    contacts: List<ContactInfo>,
    canView: Boolean,
    disposable: CompositeDisposable,
    delay: Boolean = false,
    route: PayRoute?,
    coinRoute: PayRoute?,
    text: Boolean) {
    NovipContactDialog(this, userId, contacts, canView, type, delay, disposable, route, coinRoute, text).show()
}
