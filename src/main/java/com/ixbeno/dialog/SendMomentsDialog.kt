/*
 * Shows a dialog that offers either profile verification or premium, and records a pay route when
 * one is supplied. The verify button picks its destination from the user's role, and the premium
 * button needs an Activity context to open the premium dialog.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.torririx.base.util.ex.getScreenWidth
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

class SendMomentsDialog(context: Context,private val route : PayRoute?) : BaseCustomDialog(context, R.layout.dl_send_moment) {

    override fun getWidth(): Int {
        // The width is 80% of the screen width, for example 864 on a 1080-pixel screen.
        return (getScreenWidth() * 0.8).toInt()
    }

    override fun View.initView() {
        // A null route records nothing, so callers that don't care about payment attribution can
        // pass null.
        if(route != null){
            PayRouteManager.enter(route)
        }
        findViewById<View>(R.id.dl_send_moment_verify)
                .setOnClickListener {
                    dismiss()
                    // isDaddy users go to income verification, and all other users go to beauty
                    // verification.
                    if (UserService.isDaddy()) {
                        MeFragment.goToIncomeVerify(context)
                    } else {
                        MeFragment.goToBeautyVerify(context)
                    }
                }
        findViewById<View>(R.id.dl_send_moment_cancel)
                .setOnClickListener {
                    dialog.dismiss()
                }
        findViewById<View>(R.id.dl_send_moment_premium)
                .setOnClickListener {
                    dismiss()
                    (context as? Activity)?.apply {
                        showPremiumDialog()
                    }
                }
    }
}
