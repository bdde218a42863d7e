/*
 * A dialog at 80% of screen width that offers ways to unlock a feature: a verify-or-rate action, a
 * premium upgrade and cancel. It supplies BaseCustomDialog's getWidth and initView. The verify
 * button's role depends on UserService.isDaddy() and the remote parameter
 * is_open_five_star_pass(). An optional PayRoute is registered with PayRouteManager when the view
 * is set up.
 */
package com.ixbeno.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.parameters
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.ex.goToRate
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

class UnlockFeatureDialog(private val context_: Context, private val showVerify: Boolean, private val isVisible: Boolean = true, private val route: PayRoute? = null) : BaseCustomDialog(context_, R.layout.dl_unlock_feature_dialog) {
    /**
     * Computed once at construction; a screen width of 1080 gives 864.
     */
    private val width = (0.8f * getScreenWidth()).toInt()

    override fun getWidth(): Int {
        return width
    }

    @SuppressLint("StringFormatInvalid")
    override fun View.initView() {
        val content = findViewById<TextView>(R.id.content)
        val verify = findViewById<TextView>(R.id.verify)
        val premium = findViewById<TextView>(R.id.premium)
        val cancel = findViewById<TextView>(R.id.cancel)


        // When showVerify is false, the layout's own content text stays.
        if (showVerify) {
            content.text = getString(R.string.upgrade_verify_to_get)
        }
        // The route is entered each time initView runs, before any button is pressed.
        route?.let {
            PayRouteManager.enter(it)
        }

        // Non-daddy users get a rate prompt only when the parameter is "1"; this branch ignores
        // the isVisible flag.
        if (!UserService.isDaddy() && parameters.is_open_five_star_pass() == "1") {
            verify.text = getString(R.string.rate_sudy)
            verify.setOnClickListener {
                this@UnlockFeatureDialog.dismiss()
                // This dialog is dismissed first, then a separate MaterialDialog asks for a
                // rating; only its positive button opens the rating flow.
                MaterialDialog(context).show {
                    title(R.string.rate_sudy)
                    message(R.string.give_sudy_five_star)
                    positiveButton {
                        context.goToRate()
                    }
                }

            }

        } else {
            // Visibility follows the constructor flag, which defaults to true.
            verify.isVisible = this@UnlockFeatureDialog.isVisible

            verify.text = getString(R.string.verify)
            verify.setOnClickListener {
                this@UnlockFeatureDialog.dismiss()

                // Daddy users go to income verification, all others to beauty verification.
                if (UserService.isDaddy()) {
                    MeFragment.goToIncomeVerify(context)
                } else {
                    MeFragment.goToBeautyVerify(context)
                }

            }

        }

        premium.setOnClickListener {
            // showPremiumDialog needs an Activity; with any other context the tap does nothing and
            // this dialog stays open.
            if (context_ is Activity) {
                this@UnlockFeatureDialog.dismiss()
                context_.showPremiumDialog()

            }


        }

        cancel.setOnClickListener {
            this@UnlockFeatureDialog.dismiss()
        }
    }

}
