package com.torririx.base.util.ex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import com.torririx.base.BaseApplication

fun CharSequence.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

val CharSequence.isEmail: Boolean
    @JvmName("isEmailValue") get() = isEmail()

/**
 * 6 to 16 characters, none of them blank.
 */
fun String.isPassword(): Boolean = length in 6..16 && none { it.isWhitespace() }

/**
 * Puts the text on the clipboard under label.
 */
fun String.copy(label: String = "") {
    val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}
