/*
 * Runs a Google Play purchase, then registers it with the server. `request()` starts the payment
 * and listens for `PurchaseStatusChanged` events. Failure or no connection becomes an
 * `ApiThrowable` with code "-2", and a cancel emits nothing. On success, the token and signature
 * are copied into the `AndroidBuyVip` model before the base request is sent.
 */
package com.ixbeno.network.request.common

import android.app.Activity

import com.torririx.base.pay.PurchaseStatus
import com.torririx.base.util.PurchaseStatusChanged
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.request.AndroidBuyVip
import com.ixbeno.content.response.VipExpiryDate
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.pay.GooglePayAdapter

import io.reactivex.Observable

class GoogleVipRequest(private val activity: Activity,
                       val id: String,
                       item: String) : BaseRequest<VipExpiryDate>(AndroidBuyVip("", "", item)) {
    
    override fun request(): Observable<VipExpiryDate> {
        // The payment flow starts as soon as `request()` is called, not when the returned
        // Observable is subscribed.
        GooglePayAdapter.pay(activity, 0, id)
        return toObservable<PurchaseStatusChanged>()
                .map { it.status }
                .flatMap { if(it == PurchaseStatus.CantConnect || it == PurchaseStatus.Failed) throw ApiThrowable("-2", "Purchase Failed") else if(it == PurchaseStatus.Cancel) Observable.empty() else just(it) }
                .ofType(PurchaseStatus.Success::class.java)
                .flatMap {
                    (model as AndroidBuyVip).run {
                        // The model is created with empty purchase fields. They must be filled
                        // here before `super.request()` sends it.
                        purchase_data = it.token
                        data_signature = it.signature
                    }
                    super.request()
                }
    }
    
    
}
