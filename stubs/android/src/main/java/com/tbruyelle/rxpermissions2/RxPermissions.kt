// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: request()
// asks the user through a headless fragment of the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable

class RxPermissions(private val activity: Activity) {

    /** Emits true once every permission is granted (at once when they already are), false otherwise, then completes. */
    @Suppress("DEPRECATION")
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        val fragment = PermissionsFragment()
        fragment.onResult = { granted ->
            emitter.onNext(granted)
            emitter.onComplete()
        }
        activity.fragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
        fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
    }

    /** Holds one request; it removes itself once the answer came. Public with no arguments, as the system re-creates it. */
    @Suppress("DEPRECATION")
    class PermissionsFragment : Fragment() {
        internal var onResult: ((Boolean) -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            onResult = null
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }

    private companion object {
        const val REQUEST_CODE = 42
    }
}
