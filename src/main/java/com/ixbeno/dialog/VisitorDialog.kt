/*
 * Builds a popup that shows up to four visitors and a visitor count, plus a button that buys the
 * first Google VIP offer. Everything is wired in the constructor. It fills the slots, logs an
 * analytics event, closes the dialog whenever BecomeVip is emitted, and enters the
 * LoginVisitorShowVip pay route before the dialog is even shown. Dismissal logs a close event and
 * disposes the subscriptions. If the dialog is shown again after that, it will no longer close on
 * BecomeVip.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.VisitorUser
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.getApp
import com.ixbeno.utils.getVisitorPopup
import com.ixbeno.utils.getVisitorPopupClose
import com.ixbeno.utils.getVisitorPopupTry
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.pay.PaymentHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class VisitorDialog(activity: Activity, number: String, visitors: List<VisitorUser>) {

    private val dialog: MaterialDialog
    private val disposables = CompositeDisposable()
    /**
     * Serialized so that emissions from several threads are delivered one at a time.
     */
    private val action = PublishSubject.create<DialogAction>().toSerialized()

    init {
        dialog = MaterialDialog(activity)
                .customView(R.layout.dialog_visitor, noVerticalPadding = true)
                .cornerRadius(12f)
                .onDismiss {
                    FirebaseAnalytics.getInstance(getApp()).logEvent(getVisitorPopupClose(), null)
                    disposables.dispose()
                }
        val attr = dialog.window?.attributes
        // The width is set to 90% of the screen, e.g. 1080 gives 972. The attributes are
        // reassigned so the window applies them.
        attr?.width = (getScreenWidth() * 0.9).toInt()
        dialog.window?.attributes = attr
        val view = dialog.view

        val layouts = listOf(
                view.findViewById<ViewGroup>(R.id.layout1),
                view.findViewById<ViewGroup>(R.id.layout2),
                view.findViewById<ViewGroup>(R.id.layout3),
                view.findViewById<ViewGroup>(R.id.layout4)
        )
        // zip stops at the shorter list, so any visitors beyond the four slots are ignored.
        layouts.zip(visitors).forEach { (layout, user) ->
            layout.findViewById<TextView>(R.id.username).text = user.realname
            // Verified means is_verify equal to "2", and VIP means is_vip equal to "1".
            layout.findViewById<View>(R.id.verify).isVisible = user.is_verify == "2"
            layout.findViewById<View>(R.id.vip).isVisible = user.is_vip == "1"
            GlideBuilder(layout.findViewById<ImageView>(R.id.avatar), user.avatar).apply {
                placeholder(R.mipmap.ic_default_photo_light)
            }.build()
            val baseInfo = layout.findViewById<TextView>(R.id.baseInfo)
            // With an age of 25 and empty net_assets, "25 / " becomes "25 ".
            baseInfo.text = "${user.age()} / ${user.net_assets}".removeSuffix("/ ")
        }
        // Unused slots are set INVISIBLE, not GONE, so the layout keeps their space.
        if (visitors.size < layouts.size) {
            layouts.subList(visitors.size, layouts.size).forEach {
                it.visibility = View.INVISIBLE
            }
        }

        val vipList = GoogleVipListRequest.get()
        view.findViewById<View>(R.id.tryPurchase).setOnClickListener {
            FirebaseAnalytics.getInstance(getApp()).logEvent(getVisitorPopupTry(), null)
            // Only the first offer is used, and a null entry makes the tap do nothing.
            val vip = vipList[0]
            if (vip != null) {
                PaymentHelper.payVip(activity, vip.id, vip.item, vip.title, -1)
            }
        }

        view.findViewById<TextView>(R.id.count).text = number
        // A count of 1 or less, or an unparsable count, switches to the
        // member_visited_your_profile text; any other count keeps the layout's text.
        if ((number.toIntOrNull() ?: 0) <= 1) {
            view.findViewById<TextView>(R.id.member).setText(R.string.member_visited_your_profile)
        }

        FirebaseAnalytics.getInstance(getApp()).logEvent(getVisitorPopup(), null)

        BecomeVip::class.java.toObservable()
                .subscribe {
                    dialog.dismiss()
                }
                .addTo(disposables)

        PayRouteManager.enter(PayRoute.LoginVisitorShowVip)
    }

    /**
     * Returns the same subject on every call, and the dialog is shown before anyone can subscribe.
     */
    fun show(): Observable<DialogAction> {
        dialog.show()
        return action
    }
}
