/*
 * Shows a centered dialog offering either to open AddInfoActivity or to just close. noAutoDismiss
 * and cancelOnTouchOutside(false) keep it open until one of those buttons calls dismiss.
 */
package com.ixbeno.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.getScreenWidth
import com.ixbeno.R
import com.ixbeno.ui.common.AddInfoActivity
import io.reactivex.disposables.CompositeDisposable

class RegisterGetCoinDialog(context: Context) {


    /**
     * Created lazily on first access, which can be the dispose call in onDismiss.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val dialog =
        MaterialDialog(context)
            .customView(R.layout.dialog_register_get_coin)
            .cornerRadius(12f)
            .onDismiss {
                disposables.dispose()
            }
            .noAutoDismiss()
            .cancelOnTouchOutside(false)
            .apply {
                // Sets the dialog width to 90% of the screen width, so a 1080 screen gives 972.
                val mParams = window?.attributes
                mParams?.width = (getScreenWidth() * 0.9).toInt()
                window?.attributes = mParams

                findViewById<View>(R.id.addInfo).setOnClickListener {
                    // Starts the activity from the dialog's context before dismissing, so the
                    // dialog closes behind the new screen.
                    context.startActivity(Intent(context, AddInfoActivity::class.java))
                    dismiss()
                }


                findViewById<View>(R.id.enterSudy).setOnClickListener {
                    dismiss()
                }

            }


    fun show() {
        dialog.show()
    }
}
