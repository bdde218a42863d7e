/*
 * Wraps an inflated layout as the custom view of a MaterialDialog. Subclasses fill it in by
 * overriding View.initView and can size it through getWidth. Each call to show() runs initView,
 * shows the dialog, then resizes the window if a positive width is given. Dismissing clears the
 * shared disposables.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import io.reactivex.disposables.CompositeDisposable

open class BaseCustomDialog(val context: Context, layoutId: Int) {
    protected val view = LayoutInflater.from(context).inflate(layoutId, null, false)
    open fun getWidth() = 0
    val dialog = MaterialDialog(context).apply {
        customView(view = this@BaseCustomDialog.view, noVerticalPadding = true)
        // Clearing keeps the CompositeDisposable usable, so subscriptions made on a
        // second show keep running.
        setOnDismissListener {
            disposables.clear()
        }
    }

    fun show() {
        // initView runs on every show, so listeners and subscriptions are set up again each time.
        view?.initView()
        dialog.show()
        if (getWidth() > 0) {
            // The decor padding is added so the content area matches the requested width. For
            // example, 864 plus 16 + 16 padding gives a window of 896.
            val padding = dialog.window!!.decorView.paddingLeft + dialog.window!!.decorView.paddingRight
            dialog.window?.setLayout(getWidth() + padding, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    open fun View.initView() {}

    val disposables by lazy { CompositeDisposable() }
}
