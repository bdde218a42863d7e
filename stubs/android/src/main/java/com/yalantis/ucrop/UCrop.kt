// Stand-in for uCrop (com.yalantis.ucrop), served only as a support-library build the app cannot
// use: UCrop.of(source, destination) with its options starts UCropActivity, which crops the centre
// to the aspect ratio, scales it down to the maximum size and returns the destination (getOutput).
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(source: Uri, destination: Uri) {

    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float) = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withMaxResultSize(width: Int, height: Int) = apply {
        extras.putInt(EXTRA_MAX_SIZE_X, width)
        extras.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun withOptions(options: Options) = apply { extras.putAll(options.optionBundle) }

    fun start(activity: Activity) = activity.startActivityForResult(intent(activity), REQUEST_CROP)

    fun start(context: Context, fragment: Fragment) = fragment.startActivityForResult(intent(context), REQUEST_CROP)

    private fun intent(context: Context) = Intent(context, UCropActivity::class.java).putExtras(extras)

    /** The largest side the source is decoded at, and the status bar colour; the toolbar and widget
     *  colours go along too, but the stand-in crops without showing a toolbar or widgets. */
    class Options {
        internal val optionBundle = Bundle()
        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)
        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)
        fun setActiveWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_COLOR_WIDGET_ACTIVE, color)
        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)
        fun setMaxBitmapSize(maxBitmapSize: Int) = optionBundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        private const val EXTRA_PREFIX = "com.yalantis.ucrop"
        const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"
        internal const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
        internal const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
        internal const val EXTRA_ASPECT_RATIO_X = "$EXTRA_PREFIX.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "$EXTRA_PREFIX.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "$EXTRA_PREFIX.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "$EXTRA_PREFIX.MaxSizeY"
        internal const val EXTRA_MAX_BITMAP_SIZE = "$EXTRA_PREFIX.MaxBitmapSize"
        internal const val EXTRA_TOOL_BAR_COLOR = "$EXTRA_PREFIX.ToolbarColor"
        internal const val EXTRA_STATUS_BAR_COLOR = "$EXTRA_PREFIX.StatusBarColor"
        internal const val EXTRA_UCROP_COLOR_WIDGET_ACTIVE = "$EXTRA_PREFIX.UcropColorWidgetActive"
        internal const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "$EXTRA_PREFIX.UcropToolbarWidgetColor"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
