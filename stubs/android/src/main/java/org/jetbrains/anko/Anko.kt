// Stand-in for Anko commons (org.jetbrains.anko), which no registry serves: the members the app
// calls, written from its callers (starting screens, alert dialogs, e-mail, find).
package org.jetbrains.anko

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

/** Opens a mail app on [email]; false when no app handles mailto. */
fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (text.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * Declares only the two buttons and show; Anko's AlertBuilder has many more members, such as
 * items, icon and customView.
 */
interface AlertBuilder<out D : DialogInterface> {
    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)
    fun show(): D
}

private class AndroidAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog> {
    val builder = AlertDialog.Builder(ctx)

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = AndroidAlertBuilder(this).apply {
    builder.setMessage(message)
    if (title != null) builder.setTitle(title)
    init?.invoke(this)
}

fun Context.alert(
    message: Int,
    title: Int? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = alert(getText(message), title?.let(::getText), init)
