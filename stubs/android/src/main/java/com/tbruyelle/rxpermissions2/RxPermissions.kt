// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: request emits
// whether all the permissions are granted, asking the user through the activity for those that are not.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import io.reactivex.Observable

class RxPermissions(private val activity: Activity) {

    fun isGranted(permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Emits once, on subscribe or when the user has answered. An activity that cannot ask
     * (not a ComponentActivity) gets false for permissions not yet granted.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty() || activity !is ComponentActivity) {
            emitter.onNext(missing.isEmpty())
            emitter.onComplete()
            return@create
        }
        val key = "rxpermissions#" + System.nanoTime()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            emitter.onNext(missing.all { result[it] == true })
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }
}
