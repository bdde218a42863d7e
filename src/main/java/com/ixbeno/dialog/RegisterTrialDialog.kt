/*
 * Shows a fixed-width promotional dialog that offers a premium purchase after sign-up and logs
 * analytics events for opening, closing and starting the purchase. The dialog cannot be dismissed
 * by back or outside taps, so it closes only through its close button or when a BecomeVip event
 * arrives. A BecomeVip event is expected once payment succeeds.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.view.View
import com.belnovia.addTo
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.pay.PaymentHelper
import com.ixbeno.utils.pay.VipPriceModel
import com.ixbeno.utils.signUpEnterPremiumDeem
import com.ixbeno.utils.signUpEnterPremiumDeemClose
import com.ixbeno.utils.signUpEnterPremiumDeemStart
import kotlin.math.min

class RegisterTrialDialog(private val activity: Activity, private val model: VipPriceModel) : BaseTranslateDialog(activity, R.layout.dialog_register_trial) {

    /**
     * The width is the smaller of 85% of the screen width and getPx(360). For example, on a
     * 1000-pixel screen the result is min(850, getPx(360)).
     */
    override fun getWidth() = min(((getScreenWidth() * 0.85).toInt()), getPx(360).toInt())

    override fun View.initView() {
        FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumDeem, null)
        // Cancel and outside-touch are both disabled, so the close button and the BecomeVip
        // subscription are the only ways out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.close).setOnClickListener {
            FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumDeemClose, null)
            dialog.dismiss()
        }
        findViewById<View>(R.id.purchase).setOnClickListener {
            FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumDeemStart, null)
            // Passes the id, item and title of the model given at construction, so the price shown
            // and the price charged come from the same VipPriceModel.
            PaymentHelper.payVip(activity, model.id, model.item, model.title, -1)
        }
        // Any BecomeVip event posted while this subscription lives dismisses the dialog. The
        // subscription is kept in disposables rather than left unmanaged.
        BecomeVip::class.java.toObservable()
                .subscribe {
                    dialog.dismiss()
                }.addTo(disposables)

        PayRouteManager.enter(PayRoute.BabyTrialCloseVip)
    }

}
