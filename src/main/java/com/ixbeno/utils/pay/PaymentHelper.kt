/*
 * Runs in-app purchases through GooglePayAdapter and settles them with the server. payVip or
 * payCoin records the pending product in shared fields, notifies the current route and starts the
 * purchase. init must run before any purchase; it subscribes once to PurchaseStatusChanged events
 * and, on Success, sends the signature and JSON to the VIP or coin request using those fields,
 * then updates local user state and logs analytics. Purchases handed back through the adapter's
 * action callback are consumed separately by promotation.
 */
package com.ixbeno.utils.pay

import android.app.Activity
import com.belnovia.addTo
import com.android.billingclient.api.Purchase
import com.torririx.base.pay.PurchaseStatus
import com.torririx.base.util.PurchaseStatusChanged
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.request.AndroidBuyCoins
import com.ixbeno.content.request.AndroidBuyVip
import com.ixbeno.content.request.ConsumePromotion
import com.ixbeno.network.request.TaskListRequest
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.utils.CoinPurchaseSuccess
import com.ixbeno.utils.PurchaseVipSuccess
import com.ixbeno.utils.babyBuy1
import com.ixbeno.utils.babyBuy16000
import com.ixbeno.utils.babyBuy2000
import com.ixbeno.utils.babyBuy3
import com.ixbeno.utils.babyBuy50
import com.ixbeno.utils.babyBuy6
import com.ixbeno.utils.babyBuy700
import com.ixbeno.utils.babyBuy8000
import com.ixbeno.utils.daddyBuy1
import com.ixbeno.utils.daddyBuy16000
import com.ixbeno.utils.daddyBuy2000
import com.ixbeno.utils.daddyBuy3
import com.ixbeno.utils.daddyBuy50
import com.ixbeno.utils.daddyBuy6
import com.ixbeno.utils.daddyBuy700
import com.ixbeno.utils.daddyBuy8000
import com.ixbeno.utils.logEvent
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

object PaymentHelper {
    /**
     * Single pending-purchase slot written by payVip and payCoin and read when a Success status
     * arrives, so a second call before the first settles overwrites it.
     */
    private var item: String? = null
    private var id: String? = null
    /**
     * Null until the first payVip or payCoin call; while any of the three fields is null, a
     * Success only notifies the route and sends no request.
     */
    private var isVip: Boolean? = null
    val SUDY_BABY_PREMIUM_ONE_MONTH = "sudy_baby_premium_1_month_subscription"
    val SUDY_BABY_PREMIUM_TWO_MONTH = "sudy_baby_premium_3_month_subscription"
    val SUDY_BABY_PREMIUM_THREE_MONTH = "sudy_baby_premium_6_month_subscription_36"
    val SUDY_DADDY_PREMIUM_ONE_MONTH = "sudy_daddy_premium_1_month_subscription"
    val SUDY_DADDY_PREMIUM_TWO_MONTH = "sudy_daddy_premium_3_month_subscription_new"
    val SUDY_DADDY_PREMIUM_THREE_MONTH = "sudy_daddy_premium_6_month_subscription"

    /**
     * Without this guard, a second init call would subscribe again, and each Success would be
     * settled twice.
     */
    private var isInit = false
    fun init(activity: Activity) {
        if (isInit) return
        isInit = true
        GooglePayAdapter.init(activity)
        // Each purchase the adapter hands back is consumed on its own, and then the VIP list is
        // requested again.
        GooglePayAdapter.action = {
            for (purchase in it) {
                promotation(purchase)
            }
            GoogleVipListRequest.requestList().subscribe()
        }

        // Failed and CantConnect show a toast and are dropped, and Cancel is dropped silently. Any
        // other status passes through, but ofType then keeps only Success instances.
        val observable = PurchaseStatusChanged::class.java.toObservable()
            .map { it.status }
            .flatMap {
                Timber.e("status   $it")
                when (it) {
                    PurchaseStatus.Failed, PurchaseStatus.CantConnect -> {
                        ShowFailedToast("Purchase Failed").post()
                        Observable.empty<PurchaseStatus>()
                    }
                    PurchaseStatus.Cancel -> Observable.empty()
                    else -> it.just()
                }
            }
            .ofType(PurchaseStatus.Success::class.java)
            .flatMap {
                // Local copies let Kotlin smart-cast the mutable fields after the null check and
                // keep the values fixed for this event.
                val item = item
                val id = id
                val isVip = isVip
                // The route is told about success before the pending fields are checked, so it is
                // notified even when no request follows.
                PayRouteManager.success()
                if (item != null && id != null && isVip != null) {
                    if (isVip) {
                        AndroidBuyVip(it.signature, it.json, item).request(true)
                            .doOnNext {
                                TaskListRequest.complete("12")
                                PurchaseVipSuccess.post()
                                // The first matching substring wins. For example, an id containing
                                // "3" but no "1" logs the 3 event, and an id containing none of
                                // the three digits logs nothing.
                                when {
                                    id.contains("1") -> logEvent(if (UserService.isDaddy()) daddyBuy1 else babyBuy1)
                                    id.contains("3") -> logEvent(if (UserService.isDaddy()) daddyBuy3 else babyBuy3)
                                    id.contains("6") -> logEvent(if (UserService.isDaddy()) daddyBuy6 else babyBuy6)
                                }
                                // Accounts with deleted accounts on record are not upgraded locally
                                val isPirates =
                                    UserService.state?.deleted_account_count?.toIntOrNull() ?: 0
                                // A missing or unparseable count falls back to 0, which still
                                // allows the local VIP upgrade.
                                if (isPirates == 0) {
                                    UserService.becomeVip(it.vip_expiry_date)
                                }
                            }
                    } else {
                        // The coin request receives the product id, while the success event below
                        // receives the item.
                        AndroidBuyCoins(it.signature, it.json, id).request(true)
                            .doOnNext {
                                CoinPurchaseSuccess(item).post()
                            }
                            .doOnNext {
                                Timber.e(it.toString())
                                when {
                                    id.contains("50") -> logEvent(if (UserService.isDaddy()) daddyBuy50 else babyBuy50)
                                    id.contains("700") -> logEvent(if (UserService.isDaddy()) daddyBuy700 else babyBuy700)
                                    id.contains("2000") -> logEvent(if (UserService.isDaddy()) daddyBuy2000 else babyBuy2000)
                                    id.contains("8000") -> logEvent(if (UserService.isDaddy()) daddyBuy8000 else babyBuy8000)
                                    id.contains("16000") -> logEvent(if (UserService.isDaddy()) daddyBuy16000 else babyBuy16000)
                                }
                                // If coins_count does not parse as an integer, the local balance
                                // is set to 0.
                                UserService.setCoins(it.coins_count.toIntOrNull() ?: 0)
                                TaskListRequest.complete("13")
                            }
                    }.loading(250)
                } else {
                    Observable.empty()
                }
            }
        observable
            .catchError(true)
            .subscribe()
            .addTo(app.disposables)
    }

    fun payVip(activity: Activity, id: String, item: String, title: String, type: Int) {
        this.item = item
        this.id = id
        this.isVip = true
        PayRouteManager.buy()
        // VIP purchases pass 0 to the adapter and coin purchases pass 1; the route's buy step runs
        // before the purchase flow opens.
        GooglePayAdapter.pay(activity, 0, id)
    }

    fun payCoin(activity: Activity, id: String, item: String) {
        this.item = item
        this.id = id
        this.isVip = false
        PayRouteManager.buy()
        GooglePayAdapter.pay(activity, 1, id)
    }

    /**
     * Consumes the purchase, then reports its signature via ConsumePromotion, and refreshes coins
     * on the main thread once the server replies; the subscription is added to
     * UserService.disposables.
     */
    private fun promotation(purchase: Purchase) {
        GooglePayAdapter.consumeInAppProduction(purchase)
            .flatMap {
                ConsumePromotion(purchase.signature).request()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                UserService.updateCoins()
            }.addTo(UserService.disposables)
    }
}
