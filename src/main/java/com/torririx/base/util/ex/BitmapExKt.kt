/*
 * Writes a Bitmap as PNG into a directory, creating the directory if needed, then asks the media
 * scanner to index the file.
 */
package com.torririx.base.util.ex

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片到本地相册
 * @param context
 * @param storePath
 */
fun Bitmap.save2Gallery(context: Context, storePath: String) {

    val dir = File(storePath)
    if (!dir.exists()) dir.mkdirs()
    // Names are timestamps, so two saves in the same millisecond write to one file.
    val file = File(dir, "${System.currentTimeMillis()}.png")
    try {
        FileOutputStream(file).use { out ->
            compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))

    } catch (e: IOException) {
        // The IOException is only printed, and the caller gets no result.
        e.printStackTrace()
    }
}
