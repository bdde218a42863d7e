// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which no registry serves in
// the form the app calls. It shows nothing: it decodes the source (within the options' maximum
// bitmap size), crops its centre to the asked aspect ratio, scales that down to the maximum result
// size, writes it as JPEG to the destination and finishes with RESULT_OK and the destination, or
// with UCrop.RESULT_ERROR and the error. The app's manifest registers it.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.yalantis.ucrop.util.BitmapLoadUtils
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        if (extras.containsKey(UCrop.EXTRA_STATUS_BAR_COLOR)) window.statusBarColor = extras.getInt(UCrop.EXTRA_STATUS_BAR_COLOR)
        val source = extras.getParcelable<Uri>(UCrop.EXTRA_INPUT_URI)
        val destination = extras.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI)
        Thread {
            val result = runCatching {
                if (source == null || destination == null) throw IllegalArgumentException("Source or destination Uri missing")
                crop(source, destination, extras)
            }
            runOnUiThread {
                result.onSuccess { setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination)) }
                    .onFailure { setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, it)) }
                finish()
            }
        }.start()
    }

    private fun crop(source: Uri, destination: Uri, extras: Bundle) {
        val maxBitmap = extras.getInt(UCrop.EXTRA_MAX_BITMAP_SIZE, 0)
        val bitmap = BitmapLoadUtils.decode(this, source, maxBitmap, maxBitmap).first
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var width = bitmap.width
        var height = bitmap.height
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).roundToInt().coerceIn(1, width)
            else height = (width * ratioY / ratioX).roundToInt().coerceIn(1, height)
        }
        var cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        val maxX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
        val scale = min(if (maxX > 0) maxX.toFloat() / width else 1f, if (maxY > 0) maxY.toFloat() / height else 1f)
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(
                cropped, (width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1), true
            )
        }
        val out = contentResolver.openOutputStream(destination) ?: throw IOException("Cannot write $destination")
        out.use { if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)) throw IOException("Cannot encode the crop") }
    }
}
