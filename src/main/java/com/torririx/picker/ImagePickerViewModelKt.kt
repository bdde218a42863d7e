/*
 * Adds a ContentResolver helper that reads a URI's display name, returning "" when the query
 * yields no cursor, no name column or no row.
 */
@file:JvmName("ImagePickerViewModelKt")

package com.torririx.picker

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    val returnCursor = query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex >= 0 && returnCursor.moveToFirst()) {
            name = returnCursor.getString(nameIndex)
        }
        returnCursor.close()
    }
    return name
}
