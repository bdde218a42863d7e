/*
 * Builds and shows MaterialDialog instances and returns them so callers can dismiss or change them
 * later. The plain version shows a string-resource message with default cancel behavior. The image
 * version can only be closed by its OK button, which runs click before dismissing.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.ixbeno.R

fun Context.showTipDialog(tip: Int): MaterialDialog {
    val dialog = MaterialDialog(this)
    dialog.message(tip)
    dialog.show()
    return dialog
}

/**
 * tip and image are resource ids; click does nothing unless given.
 */
fun Context.showTipWithImageDialog(tip: Int, image: Int, click: () -> Unit = {}): MaterialDialog {
    val dialog = MaterialDialog(this)
    dialog.customView(R.layout.dialog_companion_cerify_failed)
    dialog.view.findViewById<ImageView>(R.id.image).setImageResource(image)
    dialog.view.findViewById<TextView>(R.id.text).setText(tip)
    dialog.view.findViewById<View>(R.id.ok).setOnClickListener {
        click()
        dialog.dismiss()
    }
    // Disabling back and outside taps leaves OK as the only way out.
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.show()
    return dialog
}
