/*
 * Reads screen, status bar and navigation bar sizes from the application context or from an
 * Activity's window. The plain getters read display metrics again on every call. The two bar
 * heights are lazy and are computed once, on first access. isShowNavigationBar compares the
 * visible frame with the screen height minus the status bar, and getNavigationBarHeight subtracts
 * the usable display height from the real one.
 */
package com.torririx.base.util.ex

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import com.torririx.base.BaseApplication

val osVersion: String = Build.VERSION.RELEASE

fun getScreenWidth() = BaseApplication.context.resources.displayMetrics.widthPixels

val screenWidth: Int
    @JvmName("screenWidth") get() = getScreenWidth()

fun getScreenHeight() = BaseApplication.context.resources.displayMetrics.heightPixels

fun getHasNavigationBar(): Boolean {
    // getIdentifier returns 0 when the system resource is absent, and the id check then skips
    // getBoolean.
    val id = BaseApplication.context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && BaseApplication.context.resources.getBoolean(id)
}

val statusBarHeight by lazy {
    val resourceId = BaseApplication.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    BaseApplication.context.resources.getDimensionPixelSize(resourceId)
}

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(): Int = statusBarHeight

val navigationBarHeight by lazy {
    val resourceId = BaseApplication.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    BaseApplication.context.resources.getDimensionPixelSize(resourceId)
}


fun Activity.isShowNavigationBar(): Boolean {
    val show: Boolean
    if (getHasNavigationBar()) {
        val decorView = this.window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        Log.e("applog", "out  ${rect.height()}   ${getScreenHeight()}   ${statusBarHeight}")
        // With a 2340 screen and an 80 status bar, a 2260 frame gives false and a 2130 frame gives
        // true.
        show = rect.height() != getScreenHeight() - statusBarHeight
    } else {
        show = false
    }
    return show
}

fun Activity.getNavigationBarHeight(): Int {
    val metrics = DisplayMetrics()
    val windowManager = this.windowManager
    windowManager.defaultDisplay.getMetrics(metrics)
    val usableHeight = metrics.heightPixels
    windowManager.defaultDisplay.getRealMetrics(metrics)
    val realHeight = metrics.heightPixels
    // A real height of 2400 and a usable height of 2280 give 120, and equal heights give 0.
    return if (realHeight > usableHeight) {
        realHeight - usableHeight
    } else {
        0
    }

}
