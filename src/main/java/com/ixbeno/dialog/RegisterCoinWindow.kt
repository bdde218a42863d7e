/*
 * Shows a popup with the register coin layout whose only behaviour is that its close view
 * dismisses it.
 */
package com.ixbeno.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixbeno.R

class RegisterCoinWindow(activity: AppCompatActivity) :
    BasePopWindow(activity, R.layout.pop_register_coin) {

    init {
        window.contentView?.run {
            findViewById<View>(R.id.close).setOnClickListener {
                window.dismiss()
            }
        }

    }
}
