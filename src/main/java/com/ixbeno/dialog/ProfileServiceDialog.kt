/*
 * Builds a bottom-sheet dialog where the user picks one of a profile's service types ("0", "1" or
 * "2"), sees its cost in coins and places an order. The passed service sets which radio button
 * starts checked. The list decides which buttons are visible and supplies the replacement service
 * whenever the selection changes. Each click on the next button checks certification, sends a
 * GenerateOrder request and, on success, opens PayOrderActivity with the response fields and
 * dismisses. The click subscription lives in a CompositeDisposable that is disposed when the
 * dialog is dismissed.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.belnovia.addTo
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.GenerateOrder
import com.ixbeno.content.response.Service
import com.ixbeno.network.ApiThrowable
import com.ixbeno.ui.order.PayOrderActivity
import com.ixbeno.utils.ex.companionClicks
import com.ixbeno.utils.ex.getApiMessage
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ProfileServiceDialog(
    context: Context,
    private var service: Service,
    private var list: List<Service>,
) {

    /**
     * The whole dialog, including its listeners and click subscription, is built once when the
     * class is constructed; show only displays it.
     */
    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        val disposable = CompositeDisposable()
        customView(R.layout.dialog_service_profile, noVerticalPadding = true)
        cornerRadius(12f)
        val types = view.findViewById<RadioGroup>(R.id.types)
        val cost = view.findViewById<TextView>(R.id.coins)
        val text = view.findViewById<RadioButton>(R.id.text)
        val voice = view.findViewById<RadioButton>(R.id.voice)
        val video = view.findViewById<RadioButton>(R.id.video)
        val one = view.findViewById<RadioButton>(R.id.oneHour)

        // A type other than "0", "1" or "2" leads to no check call here, and the cost below still
        // shows that service.
        when (service.type) {
            "0" -> types.check(R.id.text)
            "1" -> types.check(R.id.voice)
            "2" -> types.check(R.id.video)
        }

        cost.text = "${service.cost} ${getString(R.string.coins)}"
        // A button is shown only if at least one service in the list has its type; duplicate types
        // in the list change nothing.
        val serviceList = list.map { it.type }
        text.visibility = if (serviceList.contains("0")) View.VISIBLE else View.GONE
        voice.visibility = if (serviceList.contains("1")) View.VISIBLE else View.GONE
        video.visibility = if (serviceList.contains("2")) View.VISIBLE else View.GONE

        // The screen width minus a 44 margin is split into three equal widths, and the integer
        // division drops any remainder, so a difference of 950 gives each button 316.
        val width = (getScreenWidth() - 44.px).toInt() / 3
        text.updateLayoutParams { this.width = width }
        voice.updateLayoutParams { this.width = width }
        video.updateLayoutParams { this.width = width }
        one.updateLayoutParams { this.width = width }


        // The listener is attached after the initial check, so opening the dialog keeps the passed
        // service rather than replacing it with the list's first match.
        types.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                // first throws if no service in the list has this type; the visibility rules above
                // only show buttons whose type is present.
                R.id.text -> service = list.first { it.type == "0" }
                R.id.voice -> service = list.first { it.type == "1" }
                R.id.video -> service = list.first { it.type == "2" }
            }

            cost.text = "${service.cost} ${getString(R.string.coins)}"
        }


        view.findViewById<MaterialButton>(R.id.next).companionClicks()
                .flatMap {
                    if (UserService.isCertified()) {

                        // Reads service at click time, so the order uses the most recent radio
                        // selection.
                        GenerateOrder(service.service_id)
                            .requestCustomCatch {
                                // Only ApiThrowable errors produce a toast here; any other error
                                // type shows nothing from this block.
                                if (it is ApiThrowable) {
                                    // The five listed codes all show the same take-order message,
                                    // while every other code shows the message taken from the
                                    // error.
                                    when (it.code) {
                                        "50049",
                                        "50053",
                                        "50058",
                                        "50081",
                                        "50084"
                                        -> {
                                            post(ShowFailedToast(getString(R.string.error_take_order)))
                                        }
                                        else -> {
                                            post(ShowFailedToast(it.getApiMessage()))
                                        }
                                    }
                                }
                            }
                            .loading(100)
                    } else {
                        // Observable.empty() emits nothing, so an uncertified user only sees the
                        // toast, subscribe is not reached, and later clicks are still handled.
                        post(ShowFailedToast(getString(R.string.error_user_certify_failed)))
                        Observable.empty()
                    }
                }
                .subscribe {
                    PayOrderActivity.start(
                        context,
                        it.order_id,
                        it.realname,
                        it.avatar,
                        it.cost,
                        it.type,
                        it.create_time,
                        it.user_id
                    )
                    // Dismissing fires onDismiss, which disposes this subscription.
                    dismiss()
                }
                .addTo(disposable)

        onDismiss {
            disposable.dispose()
        }
    }

    fun show() {
        dialog.show()
    }
}
