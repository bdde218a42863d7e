/*
 * Asks the user to confirm spending coins on a feature, showing the title, the cost and the
 * current balance, and reports the choice as a stream of dialog actions. The constructor adds the
 * button and balance subscriptions to one CompositeDisposable, which is disposed when the dialog
 * is dismissed. show() opens the dialog, may start a balance fetch, and returns the action stream.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.UpdateCoins

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class FeatureDialog(
    val context: Context,
    title: String,
    spend: String
) {

    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject does not replay, so the caller must subscribe to what show() returns before
     * a button is pressed.
     */
    private val action = PublishSubject.create<DialogAction>().toSerialized()

    private val dialog: MaterialDialog

    init {
        dialog =
            MaterialDialog(context).customView(R.layout.dialog_feature)
                .onDismiss {
                    disposables.dispose()
                }
        with(dialog) {
            findViewById<TextView>(R.id.title).text = title
            findViewById<TextView>(R.id.spendCoins).text = spend
            findViewById<TextView>(R.id.accountCoins).text =
                "${CoinManager.coin} ${R.string.coins.string}"
            // Each button emits one action, completes the stream and dismisses, and the dismissal
            // disposes every subscription.
            findViewById<View>(R.id.cancel).clicks().subscribe { action.onNext(DialogAction.NEGATIVE);action.onComplete();this@with.dismiss() }.addTo(disposables)
            findViewById<View>(R.id.buy).clicks().subscribe { action.onNext(DialogAction.POSITIVE);action.onComplete();this@with.dismiss() }.addTo(disposables)
            UpdateCoins::class.java.toObservable().subscribe {
                findViewById<TextView>(R.id.accountCoins).text =
                    "${CoinManager.coin ?: ""} ${R.string.coins.string}"
            }.addTo(disposables)
        }
    }


    fun show(): Observable<DialogAction> {
        with(dialog) {
            show()
            // The balance is fetched only when the cached value is "0", and the request is tied to
            // the same disposables.
            if (CoinManager.coin == "0") {
                CoinManager.getCoin().subscribe().addTo(disposables)
            }
        }
        return action
    }

}
