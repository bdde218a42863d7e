/*
 * Base for payment providers: subclasses implement init, canPay, pay and onDestroy, and each
 * assignment to status stores it and hands a PurchaseStatusChanged to post.
 */
package com.torririx.base.pay

import android.app.Activity
import com.torririx.base.util.PurchaseStatusChanged
import com.torririx.base.util.ex.post

abstract class SudyPay {
    var status: PurchaseStatus = PurchaseStatus.Begin
        set(value) {
            field = value
            post(PurchaseStatusChanged(value))
        }

    abstract fun init(activity: Activity)

    abstract fun onDestroy(activity: Activity)

    abstract fun canPay(activity: Activity): Boolean

    abstract fun pay(activity: Activity, type: Int, id: String)
}
