package com.ixbeno.utils.ex

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.torririx.base.util.ex.statusBarHeight
import com.ixbeno.dialog.PurchaseVipDialog
import com.ixbeno.ui.common.ImageViewActivity
import com.ixbeno.ui.vip.VipActivity
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

/**
 * The paywall: enters the pay route (so VipActivity counts the steps under it) and opens the VIP
 * offer, where the user buys. type is read by VipActivity like PurchaseVipDialog's types (0 register,
 * 1 message, others log nothing); showAll keeps the all-privileges page. Callers name the route
 * payRoute, route, gemsType or sf, and the flag isCancelable or cancelable; isMask (the upgrade
 * button over a masked list) and showFree change nothing on the offer. Never grants VIP itself.
 */
fun Context.showPremiumDialog(
    type: Int = PurchaseVipDialog.other, showAll: Boolean = true, isMask: Boolean = false,
    isCancelable: Boolean = true, cancelable: Boolean = isCancelable, showFree: Boolean = false,
    payRoute: PayRoute? = null, route: PayRoute? = payRoute, gemsType: PayRoute? = route, sf: PayRoute? = gemsType
) {
    sf?.let { PayRouteManager.enter(it) }
    startActivity(Intent(this, VipActivity::class.java).putExtra("data", type).putExtra("data1", showAll)
        .apply { if (this@showPremiumDialog !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
}

fun showPremiumDialog(context: Context, isCancelable: Boolean = true, payRoute: PayRoute? = null) =
    context.showPremiumDialog(isCancelable = isCancelable, payRoute = payRoute)

fun Activity.hideKeyboard() {
    val token = (currentFocus ?: window.decorView).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A date picker limited to min..max, starting at current; emits the picked day (milliseconds, the
 * time of day of current) each time one is set.
 */
fun Activity.showDateDialog(min: Calendar, max: Calendar, current: Calendar): Observable<Long> =
    Observable.create { emitter ->
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            emitter.onNext((current.clone() as Calendar).apply { set(year, month, day) }.timeInMillis)
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = min.timeInMillis
        dialog.datePicker.maxDate = max.timeInMillis
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }

/**
 * Draws the screen under a transparent status bar; the given views move down by its height.
 */
fun Activity.transparentStatusBar(vararg views: View) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
    for (view in views) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += statusBarHeight
            view.layoutParams = it
        }
    }
}

/**
 * Opens the image viewer at index, growing out of the tapped view.
 */
fun Context.goToViewImages(images: List<String>, views: List<ImageView>, index: Int) {
    val intent = Intent(this, ImageViewActivity::class.java).putExtra("data", images.toTypedArray()).putExtra("data1", index)
    val view = views.getOrNull(index)
    val options = view?.let { ActivityOptionsCompat.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle() }
    ContextCompat.startActivity(this, intent, options)
}

fun Activity.goToOpenGPS() = startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

fun isGrandLocation(): Boolean = getApp().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
        getApp().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

infix fun ActivityResultCaller.launcher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

/**
 * The bitmap written as a PNG into the share folder (which the file provider serves).
 */
val Bitmap.file: File
    get() = File(FileManager.shareDir.apply { mkdirs() }, "share_${System.currentTimeMillis()}.png").also { f ->
        FileOutputStream(f).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
