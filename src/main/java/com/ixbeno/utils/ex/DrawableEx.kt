/*
 * Renders a Drawable into a bitmap at its intrinsic size, and writes a bitmap as a PNG into
 * FileManager.tempDir, named by the current milliseconds.
 */
package com.ixbeno.utils.ex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import com.ixbeno.utils.FileManager

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Drawable.getBitmap(): Bitmap {
    val width = intrinsicWidth
    val height = intrinsicHeight
    // createBitmap throws when either intrinsic dimension is not positive, as with drawables
    // reporting -1.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    //canvas的原点位于此视图左上角,所以需要setBounds定位
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
@Throws(IOException::class)
fun Bitmap.getFile(): File{
    val file = File(FileManager.tempDir,"${System.currentTimeMillis()}.png")
    val stream = BufferedOutputStream(FileOutputStream(file))
    // PNG is lossless, so the quality value 100 has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 100,stream)

    stream.flush()
    stream.close()

    return file
}
