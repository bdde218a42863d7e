/*
 * Follows the same show-and-size flow as BaseCustomDialog but on an AppCompat AlertDialog. After
 * showing, it replaces the window background with a transparent one, so only the layout's own
 * background is drawn.
 */
package com.ixbeno.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.CompositeDisposable

open class BaseTranslateDialog(context: Context, layoutId: Int) {
    private val view = LayoutInflater.from(context).inflate(layoutId, null, false)
    open fun getWidth() = 0
    val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()

    fun show() {
        view.initView()
        dialog.show()
        if (getWidth() > 0) {
            val padding = dialog.window!!.decorView.paddingLeft + dialog.window!!.decorView.paddingRight
            dialog.window?.setLayout(getWidth() + padding, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // ColorDrawable(0) is fully transparent. It is set after show(), once the window exists.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    fun dismiss() {
        dialog.dismiss()
    }

    open fun View.initView() {}

    val disposables by lazy { CompositeDisposable() }
}
