/*
 * Wraps MaterialDialog setups in RxJava Observables so callers subscribe to a user's choice
 * instead of registering callbacks. Each function builds a fresh dialog inside Observable.create,
 * so nothing appears until subscription, and every subscriber gets its own dialog. Button and list
 * callbacks push a value through onNext. All variants except positiveDialog complete when the
 * dialog is dismissed, however that happens. Only the first listDialog registers setCancellable,
 * so disposing that subscription closes its dialog, while the other dialogs stay on screen after
 * disposal.
 */
package com.torririx.base.dialog

import android.app.Dialog
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.R
import com.torririx.base.util.ex.getString
import io.reactivex.Observable

/**
 * A getter rather than a stored value, so each read constructs a separate MaterialDialog bound to
 * this Context; every factory below reads it once inside apply.
 */
val Context.baseDialog: MaterialDialog
    get() = MaterialDialog(this)

/**
 * Emits the zero-based index of each tapped entry of the array resource; tapping the third entry
 * emits 2. The stream completes through the dismiss listener.
 */
fun Context.listDialog(@StringRes title: Int, @ArrayRes items: Int): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            title(res = title)
            listItems(res = items) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
            // Registered after show so that disposing the subscription dismisses the dialog. That
            // dismissal also runs the dismiss listener, and RxJava ignores onComplete on an
            // emitter that is already disposed.
            emitter.setCancellable { dismiss() }
        }
    }
}

/**
 * Same flow as the array-resource version but takes a ready String list and registers no
 * cancellation, so disposing the subscription leaves the dialog visible.
 */
fun Context.listDialog(@StringRes title: Int, items: List<String>): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            title(res = title)
            listItems(items = items) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Untitled list variant; it emits indexes into the given list and completes on dismiss.
 */
fun Context.listDialog(items: List<String>): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            listItems(items = items) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}


/**
 * Emits the dialog itself right after show, so the subscriber can hold or close it. Completion
 * comes only from the OK button, so closing the dialog with back or an outside touch leaves the
 * stream open.
 */
fun Context.positiveDialog(@StringRes title: Int, content: String): Observable<MaterialDialog> {
    return Observable.create { emitter ->
        baseDialog.apply {
            title(res = title)
            message(text = content)
            positiveButton(res = R.string.ok) {
                emitter.onComplete()
            }
            show()
            emitter.onNext(this)
        }
    }
}

/**
 * The positive default is resolved through the getString extension each time the caller omits it.
 * Each tap emits POSITIVE or NEGATIVE, and dismissal then completes the stream.
 */
fun Context.dialogPN(@StringRes title: Int, content: String, positive: String = R.string.ok.getString(), @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            title(res = title)
            message(text = content)
            positiveButton(text = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Emits POSITIVE together with the dialog, so the subscriber can close it when the dialog does not
 * close itself.
 */
fun Context.dialogP(@StringRes title: Int, content: String, positive: String = R.string.ok.getString(), dismiss: Boolean = true): Observable<Pair<DialogAction, Dialog>> {
    return Observable.create<Pair<DialogAction, Dialog>> { emitter ->
        baseDialog.apply {
            title(res = title)
            message(text = content)
            positiveButton(text = positive) { dialog ->
                emitter.onNext(DialogAction.POSITIVE to dialog)
            }
            // With dismiss=false, outside touches and back presses cannot cancel the dialog, and
            // noAutoDismiss keeps it open after the button tap. In that case the stream completes
            // only when the subscriber dismisses the Dialog it received.
            cancelOnTouchOutside(dismiss)
            cancelable(dismiss)
            if (!dismiss) noAutoDismiss()
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Title-less copy of the previous function with the same dismiss flag rules; with dismiss=true the
 * button tap closes the dialog and completes the stream.
 */
fun Context.dialogP(content: String, positive: String = R.string.ok.getString(), dismiss: Boolean = true): Observable<Pair<DialogAction, Dialog>> {
    return Observable.create<Pair<DialogAction, Dialog>> { emitter ->
        baseDialog.apply {
            message(text = content)
            positiveButton(text = positive) { dialog ->
                emitter.onNext(DialogAction.POSITIVE to dialog)
            }
            cancelOnTouchOutside(dismiss)
            cancelable(dismiss)
            if (!dismiss) noAutoDismiss()
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}


/**
 * Message, positive and negative labels are all string resource IDs; each tap emits its action and
 * dismissal completes.
 */
fun Context.dialogPNNoTitle(@StringRes content: Int, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            message(res = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Takes a plain String message, with button labels still given as resource IDs.
 */
fun Context.dialogPNNoTitle(content: String, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            message(text = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Title and message both come from resources; the stream emits one action per tap and completes on
 * dismiss.
 */
fun Context.dialogPN(@StringRes title: Int, @StringRes content: Int, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            title(res = title)
            message(res = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Takes the title and message as plain Strings, for text built at run time.
 */
fun Context.dialogPN(title: String, content: String, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            title(text = title)
            message(text = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Untitled two-button variant that takes a String message.
 */
fun Context.dialogPN(content: String, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            message(text = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * Unlike dialogPN, this variant sets cancelability, which defaults to false, so back presses
 * cannot close it.
 */
fun Context.dialogPNN(@StringRes title: Int, content: String, @StringRes positive: Int = R.string.ok, @StringRes negative: Int = R.string.cancel, cancelable: Boolean = false): Observable<DialogAction> {
    return Observable.create<DialogAction> { emitter ->
        baseDialog.apply {
            title(res = title)
            message(text = content)
            positiveButton(res = positive) {
                emitter.onNext(DialogAction.POSITIVE)
            }
            negativeButton(res = negative) {
                emitter.onNext(DialogAction.NEGATIVE)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            // Applied before show, so the setting is already in force when the dialog first
            // appears.
            cancelable(cancelable)
            show()
        }
    }
}


/**
 * Untitled list built from an array resource; it emits the tapped index and completes on dismiss.
 */
fun Context.dialogList(@ArrayRes arr: Int): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            listItems(res = arr) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}

/**
 * The vararg array is converted to a List for listItems; dialogList("A", "B") emits 1 when "B" is
 * tapped.
 */
fun Context.dialogList(vararg arr: String): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            listItems(items = arr.toList()) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}


/**
 * Same as the vararg dialogList but with a plain String title shown above the items.
 */
fun Context.dialogTitleList(title: String, vararg arr: String): Observable<Int> {
    return Observable.create { emitter ->
        baseDialog.apply {
            title(text = title)
            listItems(items = arr.toList()) { _, index, _ ->
                emitter.onNext(index)
            }
            setOnDismissListener {
                emitter.onComplete()
            }
            show()
        }
    }
}
