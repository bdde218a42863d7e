/*
 * Wraps Material Dialogs windows in RxJava Observables, so callers subscribe to button taps or
 * list picks instead of passing listeners. Each factory builds a new dialog per subscription. Taps
 * emit values and dismissal completes the stream. Most factories also register setCancellable, so
 * disposing the subscription dismisses the dialog. A separate consent path shows an authorization
 * dialog; accepting it sets agree, initializes IMUtil, refreshes messaging for a logged-in user
 * and posts AllowId.
 */
package com.ixbeno.dialog

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.agree
import com.ixbeno.UserService
import com.ixbeno.utils.AllowId
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.rong.IMUtil

import io.reactivex.Observable

/**
 * Each read creates a new MaterialDialog, so every chain below starts from a fresh window.
 */
val Context.baseDialog get() = MaterialDialog(this)

/**
 * Turns off all-caps on all three action buttons, then shows the dialog, so button text appears in
 * the case it was given.
 */
fun MaterialDialog.showCaps() {
    getActionButton(WhichButton.POSITIVE).isAllCaps = false
    getActionButton(WhichButton.NEGATIVE).isAllCaps = false
    getActionButton(WhichButton.NEUTRAL).isAllCaps = false
    show()
}

/**
 * Emits the zero-based index of each tapped item, so the third row emits 2; dismissal completes
 * the stream and disposal dismisses the dialog.
 */
fun Activity.listDialog(@StringRes title: Int, @ArrayRes items: Int) = Observable.create<Int> {
    baseDialog.title(title)
            .listItems(res = items) { _, index, _ -> it.onNext(index) }
            .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
}

/**
 * Emits the built dialog without showing it, so the subscriber must call show. No setCancellable
 * is registered here, so disposing does not close the dialog. The stream completes only when the
 * dialog is dismissed.
 */
fun Activity.positiveDialog(@StringRes title: Int, content: String) = Observable.create<MaterialDialog> {
    it.onNext(baseDialog.title(title)
            .message(text = content)
            .positiveButton(R.string.ok)
            .onDismiss { _ -> it.onComplete() })
}

/**
 * Emits POSITIVE or NEGATIVE for the tapped button. Dismissal, including back or outside touch,
 * completes the stream without emitting an action.
 */
fun Context.dialogPN(@StringRes title: Int, content: String, @StringRes positive: Int = R.string.ok,
                     @StringRes negative: Int = R.string.cancel) =
        Observable.create<DialogAction> {
            baseDialog.title(title)
                    .message(text = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .negativeButton(negative) { _ -> it.onNext(DialogAction.NEGATIVE) }
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/**
 * With dismiss false, back and outside touches cannot close the dialog, leaving the positive
 * button or disposal. Inside apply, dismiss() resolves to the dialog method, not the Boolean
 * parameter.
 */
fun Context.dialogP(@StringRes title: Int, content: String, @StringRes positive: Int = R.string.ok,
                    dismiss: Boolean = true) =
        Observable.create<DialogAction> {
            baseDialog.title(title)
                    .message(text = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .cancelable(dismiss)
                    .cancelOnTouchOutside(dismiss)
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/** dialogP for the callers that pass the Context first. */
@JvmName("dialogPOf")
fun dialogP(context: Context, @StringRes title: Int, content: String, @StringRes positive: Int = R.string.ok,
            dismiss: Boolean = true) = context.dialogP(title, content, positive, dismiss)

/**
 * Has no title and takes its message as a string resource; otherwise it emits and completes like
 * dialogPN.
 */
fun Context.dialogPNNoTitle(@StringRes content: Int, @StringRes positive: Int = R.string.ok,
                            @StringRes negative: Int = R.string.cancel) =
        Observable.create<DialogAction> {
            baseDialog.message(res = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .negativeButton(negative) { _ -> it.onNext(DialogAction.NEGATIVE) }
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/**
 * This overload takes the message as a resource id, whereas the other overloads take it as text.
 */
fun Context.dialogPN(@StringRes title: Int, @StringRes content: Int, @StringRes positive: Int = R.string.ok,
                     @StringRes negative: Int = R.string.cancel) =
        Observable.create<DialogAction> {
            baseDialog.title(title)
                    .message(res = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .negativeButton(negative) { _ -> it.onNext(DialogAction.NEGATIVE) }
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/**
 * This overload takes the title as plain text rather than a resource id.
 */
fun Context.dialogPN(title: String, content: String, @StringRes positive: Int = R.string.ok,
                     @StringRes negative: Int = R.string.cancel) =
        Observable.create<DialogAction> {
            baseDialog.title(text = title)
                    .message(text = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .negativeButton(negative) { _ -> it.onNext(DialogAction.NEGATIVE) }
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/**
 * The third button takes its label as text and emits NEUTRAL; the other buttons emit as in
 * dialogPN.
 */
fun Context.dialogPNN(@StringRes title: Int, content: String, @StringRes positive: Int = R.string.ok,
                      @StringRes negative: Int = R.string.cancel, neutral: String = "") =
        Observable.create<DialogAction> {
            baseDialog.title(title)
                    .message(text = content)
                    .positiveButton(positive) { _ -> it.onNext(DialogAction.POSITIVE) }
                    .negativeButton(negative) { _ -> it.onNext(DialogAction.NEGATIVE) }
                    .neutralButton(text = neutral) { _ -> it.onNext(DialogAction.NEUTRAL) }
                    .onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

/**
 * Has no title; the array resource is passed as the list source, and each pick emits its index.
 */
fun Context.dialogList(@ArrayRes arr: Int) =
        Observable.create<Int> {
            baseDialog.listItems(arr) { _, index, _ -> it.onNext(index) }.onDismiss { _ -> it.onComplete() }.apply { it.setCancellable { dismiss() } }.show()
        }

fun Context.showAuthorizationDialog() {
    // Returns silently for a non-Activity context, or for an Activity whose window lacks focus, so
    // no dialog appears in those cases.
    if (this !is Activity || !this.hasWindowFocus()) {
        return
    }

    baseDialog.title(res = R.string.authorization)
            .message(res = R.string.authorization_content)
            .negativeButton(res = R.string.cancel)
            .positiveButton(res = R.string.i_agree) {
                // Setting agree first makes later showAuthorizationDialogAction calls run their
                // block directly. The cancel button sets nothing, so the dialog can appear again.
                agree = true
                IMUtil.init(app as Application)
                if (UserService.user != null) {
                    // The token subscription is added to UserService.disposables, so its lifetime
                    // follows that container.
                    IMUtil.getIMToken().subscribe().addTo(UserService.disposables)
                    UnreadHelper.updateMessage()
                }
                // Broadcasts AllowId after initialization, so listeners observe consent only once
                // IMUtil is set up.
                post(AllowId)
            }
            .show()
}

/**
 * 隐私协议弹框已同意
 */
fun Context.showAuthorizationDialogAction(block: (() -> Unit)? = null) {
    // When agree is set, runs the block at once. Otherwise it shows the consent dialog and does
    // not invoke the block, even if the user agrees.
    if (agree) {
        block?.invoke()
        return
    }
    showAuthorizationDialog()
}
