/*
 * Immutable preview paths plus mutable selected count, current index and checked flag.
 */
package com.torririx.picker

import android.net.Uri

import com.belnovia.IModel

data class ImagePreviewModel(val paths: List<Uri>, var count: Int, var index: Int, var checked: Boolean) : IModel
