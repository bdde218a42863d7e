/*
 * Opens a dialog asking for one contact value of the type given by position, and passes an
 * accepted entry to the save callback. The dialog is built, wired and shown inside one apply
 * block, and the function returns it.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.utils.enums.ContactType

fun Context.showInputContactDialog(text: String, position: Int, save: (String) -> Unit) =
    MaterialDialog(this).customView(R.layout.dialog_contact, noVerticalPadding = true).apply {
        findViewById<TextView>(R.id.title).text = text
        // The position is turned into its string form to pick the icon.
        findViewById<ImageView>(R.id.icon).setImageResource(
            ContactType.getProfileImage(
                position.toString()
            )
        )
        findViewById<View>(R.id.save).setOnClickListener {
            val value = findViewById<TextView>(R.id.contact).text.toString()
            // Text is not trimmed, so a value of only spaces passes this check.
            if (value.isEmpty())
                post(ShowFailedToast(R.string.please_input_contact_info.string))
            else {
                when (position) {
                    // Position 1 requires a valid email; every other position accepts any
                    // non-empty text.
                    1 -> {
                        if (value.isEmail()) {
                            // save runs before the dismissal; on rejected input the dialog stays
                            // open.
                            save(value)
                            this.dismiss()
                        } else {
                            post(ShowFailedToast(R.string.email_format_incorrect.string))
                        }
                    }
                    else -> {
                        save(value)
                        this.dismiss()
                    }
                }
            }
        }
        findViewById<View>(R.id.close).setOnClickListener { this.dismiss() }
        cornerRadius(8f)
        show()
    }
