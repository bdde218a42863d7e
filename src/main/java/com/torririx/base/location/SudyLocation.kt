/*
 * Base for location sources that holds the latest fix. Each non-null assignment posts a
 * LocationChanged event, and assigning null clears it without posting.
 */
package com.torririx.base.location

import android.app.Activity
import com.torririx.base.util.LocationChanged
import com.torririx.base.util.ex.post

abstract class SudyLocation {

    var location: LocationModel? = null
        set(value) {
            field = value
            value?.let {
                LocationChanged(it).post()
            }
        }

    abstract fun connect()
    abstract fun canLocation(activity: Activity, message: Int): Boolean
}
