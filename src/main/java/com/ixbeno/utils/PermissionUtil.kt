/*
 * Reports whether the app holds the read external storage permission, checked against the
 * application context.
 */
package com.ixbeno.utils

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.ixbeno.utils.ex.getApp

class PermissionUtil {
companion object {
    private val isMarshmallow = false

    fun getFile(): Boolean {
        return checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun checkPermission(str: String): Boolean {
        // Short-circuits to true when isMarshmallow is set; otherwise compares the self-check
        // result with PERMISSION_GRANTED.
        return isMarshmallow || ActivityCompat.checkSelfPermission(getApp(), str) == PackageManager.PERMISSION_GRANTED
    }
}
}
