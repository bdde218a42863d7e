/*
 * Bridges the app's payment base class to Google Play Billing, for both subscriptions and one-time
 * products. `init` connects the shared `client`, passes any existing in-app purchases to `action`,
 * and records whether the billing service is reachable in `hasGoogle`. `pay` checks `canPay`,
 * looks up the product's details, then either launches the Play purchase screen (status
 * `Processing`) or maps the error to a status. The purchase result comes back through the listener
 * built into `client`, which consumes or acknowledges the first purchase and sets the final
 * `status`. `init` has to run before `pay` so the client is connected.
 */
package com.ixbeno.utils.pay

import android.app.Activity
import android.util.Log
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torririx.base.pay.PurchaseStatus
import com.torririx.base.pay.SudyPay
import com.ixbeno.R
import com.ixbeno.content.response.VipPrice
import com.ixbeno.utils.ex.app
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

object GooglePayAdapter : SudyPay() {
    /**
     * Set by `pay` before the flow starts; the purchase listener only reports success while it is
     * non-null.
     */
    private var skuId: String? = null
    /**
     * Read by `isSubscription`: 0 selects subscription products and any other value selects
     * one-time products.
     */
    private var type = 0

    /**
     * Starts true, so `canPay` does not block before the first connection attempt; the connection
     * callbacks later set it true or false.
     */
    var hasGoogle = true
    private val disposables by lazy { CompositeDisposable() }

    val client = BillingClient.newBuilder(app)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                    // A successful result with no `skuId` set changes nothing, and no status is
                    // set for it.
                    skuId?.let { skuId ->
                        val purchase = purchases.firstOrNull()
                        purchase?.let { item ->
                            consumeInAppProduction(item).retry(3)
                                    .onErrorResumeNext(Observable.empty())
                                    .subscribe()
                                    .addTo(disposables)
                            status = PurchaseStatus.Success(skuId, item.originalJson, item.signature, item.purchaseToken)
                        }
                    }
                } else {
                    // Both disconnected and unavailable map to `CantConnect`; any other failure,
                    // including OK with an empty purchase list, becomes `Failed`.
                    val status = when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseStatus.Cancel
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> PurchaseStatus.CantConnect
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> PurchaseStatus.CantConnect
                        else -> PurchaseStatus.Failed
                    }
                    this.status = status
                }
            }.enablePendingPurchases()
        .build()

    override fun init(activity: Activity) {
        client.startConnection(object : BillingClientStateListener {

            // Runs whatever response code the setup result carries, so `hasGoogle` becomes true
            // even when setup did not return OK.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                hasGoogle = true
                queryPurchase { purchases ->
                    action?.invoke(purchases)
                }
                queryPurchase { purchases ->
                    purchases.forEach { consumeInAppProduction(it) }
                }
            }

            override fun onBillingServiceDisconnected() {
                hasGoogle = false
            }

        })
    }

    override fun pay(activity: Activity, type: Int, id: String) {
        GooglePayAdapter.type = type
        skuId = "baby_vip_6_month"
        Log.e("PayDebug", "skuId  $id")
        if(canPay(activity)){
            Log.e("PayDebug", "skuId======")
            // The callback runs asynchronously, so `status` is assigned after `pay` returns.
            queryInvebtory(id){
                val detail = it.first
                Log.e("PayDebug", "${it.second}    $detail")
                val status = when {
                    it.second == BillingClient.BillingResponseCode.OK && detail != null -> {
                        val data = BillingFlowParams.newBuilder().setSkuDetails(detail).build()
                        client.launchBillingFlow(activity, data)
                        PurchaseStatus.Processing
                    }
                    it.second == BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseStatus.Cancel
                    it.second == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || it.second == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        // Reconnects only when the service reported a disconnect and the
                        // connection listener had already marked it lost.
                        if (it.second == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED && !hasGoogle) {
                            init(activity)
                        }
                        PurchaseStatus.CantConnect
                    }
                    else -> PurchaseStatus.Failed
                }
                this.status = status
            }
        }
    }

    /**
     * Looks up a single product id and passes the first detail found (or null) together with the
     * response code; the product type follows `type`.
     */
    private fun queryInvebtory(id: String, action: (Pair<SkuDetails?, Int>) -> Unit) {
        val params = SkuDetailsParams.newBuilder()
            .setType(if (isSubscription()) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP)
            .setSkusList(listOf(id)).build()
        Log.e("PayDebug", "query   $id")
        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            action.invoke(Pair(skuDetailsList?.firstOrNull(), billingResult.responseCode))
        }
    }

    /**
     * Always queries as subscriptions and never signals an error downstream: a null or empty
     * answer returns `ids` unchanged.
     */
    fun getGooglePrice(ids: List<VipPrice>): Observable<List<VipPrice>> {
        return Observable.create<List<VipPrice>> { emitter ->
            val params = SkuDetailsParams.newBuilder()
                    .setType(BillingClient.SkuType.SUBS)
                    .setSkusList(ids.map { it.price_id })
                    .build()
            client.querySkuDetailsAsync(params) { _, list ->
                val result = if (list.isNullOrEmpty()) {
                    ids
                } else {
                    // The result holds only the products the store returned, with the store's
                    // price. For example, with ids `a` and `b` and only `a` returned, the list is
                    // just `a` at its store price.
                    list.map {
                        // Expects every id the store returns to be one of the requested `ids`.
                        val item = ids.firstOrNull { i -> i.price_id == it.sku }!!
                        item.copy(price = it.price)
                    }
                }
                emitter.onNext(result)
                emitter.onComplete()
            }
        }.onErrorReturnItem(ids)
    }

    /**
     * Asks only for one-time (INAPP) purchases and ignores the response code, so on failure
     * `result` gets whatever list the library supplies.
     */
    fun queryPurchase(result: (List<Purchase>) -> Unit){
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        client.queryPurchasesAsync(queryPurchasesParams) { billingResult, skuDetailsList ->
            result(skuDetailsList.toList())
        }
    }

    private fun isSubscription() = type == 0

    /**
     * Receives the one-time purchases found in `init`; if it is null, they are discarded.
     */
    var action : ((List<Purchase>) -> Unit)? = null

    /**
     * Emits the purchase token only when the call returns OK, and completes in either case;
     * nothing runs until the Observable is subscribed.
     */
    fun consumeInAppProduction(purchase: Purchase): Observable<String> {
        return Observable.create<String> { emitter ->
            // Acknowledged or auto-renewing purchases are acknowledged, everything else is consumed
            if (purchase.isAcknowledged || purchase.isAutoRenewing) {
                // A purchase that is acknowledged or auto-renewing but not in the PURCHASED state
                // gets no call, and the emitter receives nothing.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    client.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) emitter.onNext(purchase.purchaseToken)
                        emitter.onComplete()
                    }
                }
            } else {
                val consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                client.consumeAsync(consumeParams) { result, purchaseToken ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onNext(purchaseToken)
                    emitter.onComplete()
                }
            }

        }
    }

    override fun canPay(activity : Activity) : Boolean{
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(app)
        // Both Play services and the billing connection must be available. Problems that Play
        // services can resolve get Google's own error dialog (request code 1); anything else gets
        // a plain message dialog.
        if (code == ConnectionResult.SUCCESS && hasGoogle) return true
        if ( code== ConnectionResult.SERVICE_MISSING || code== ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED || code == ConnectionResult.SERVICE_DISABLED) {
            api.getErrorDialog(activity, code, 1)?.show()
        } else {
            MaterialDialog(activity).apply {
                message(R.string.no_google_play)
                positiveButton(R.string.ok)
            }.show()
        }
        return false
    }

    override fun onDestroy(activity: Activity) {
    }
}
