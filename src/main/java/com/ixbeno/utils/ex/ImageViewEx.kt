/*
 * Loads a string, Uri or File into the view with Glide, configuring a GlideBuilder through the
 * optional block and building it immediately.
 */
package com.ixbeno.utils.ex

import android.net.Uri
import android.widget.ImageView
import java.io.File

fun ImageView.load(url: String?, block: GlideBuilder.() -> Unit = {}) {
    GlideBuilder(this, url).apply(block).build()
}

fun ImageView.load(uri: Uri?, block: GlideBuilder.() -> Unit = {}) {
    GlideBuilder(this, uri).apply(block).build()
}

fun ImageView.load(file: File?, block: GlideBuilder.() -> Unit = {}) {
    GlideBuilder(this, file).apply(block).build()
}
