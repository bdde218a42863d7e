// Stand-in for StatusBarUtil (com.jaeger.library), which no registry serves: the two calls the app
// makes, laying the activity out behind a status bar tinted black at the given alpha.
package com.jaeger.library

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Alpha of the status bar tint when setTranslucent is given none. */
    private const val DEFAULT_ALPHA = 112

    @JvmStatic
    fun setTranslucent(activity: Activity) = setTranslucentForCoordinatorLayout(activity, DEFAULT_ALPHA)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTranslucentForCoordinatorLayout(activity: Activity, statusBarAlpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
    }
}
