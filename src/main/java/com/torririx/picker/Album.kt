package com.torririx.picker

import android.net.Uri

/**
 * A gallery folder (bucket) and its photos, newest first. Two albums are equal when their ids are.
 */
class Album(val id: String, val name: String, var cover: Uri?) {

    val photo = mutableListOf<Uri>()

    override fun equals(other: Any?) = other is Album && other.id == id

    override fun hashCode() = id.hashCode()
}
