/*
 * Builds a non-cancelable MaterialDialog whose content is the dialog_progress layout.
 */
package com.torririx.base.util.ex

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.R

fun Context.progressDialog(): MaterialDialog =
        MaterialDialog(this).apply {
            setContentView(R.layout.dialog_progress)
            cancelable(false)
        }
