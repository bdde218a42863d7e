/*
 * Holds the app's current location in a singleton. Setting the location property saves its
 * coordinates to Prefs as strings and sends an UpdateLocation request. At startup, the saved
 * strings are read back, so a location can exist before the adapter reports one. Location changes
 * flow in only after subscription() is called, which sends each LocationChanged event into the
 * same setter.
 */
package com.ixbeno.utils.location

import android.app.Activity
import android.content.Context
import com.belnovia.addTo
import com.torririx.base.location.GoogleLocationAdapter
import com.torririx.base.location.LocationModel
import com.torririx.base.location.SudyLocation
import com.torririx.base.util.LocationChanged
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.request.UpdateLocation
import com.ixbeno.ui.common.MapActivity
import com.ixbeno.utils.ex.app

object LocationHelper {

    var userId: String = ""

    var adapter: SudyLocation? = GoogleLocationAdapter(app)

    var latitude: String = Prefs.prefs.getString("latitude", "") ?: ""
        set(value) {
            field = value
            // Empty strings are never written, so a blank value clears only the in-memory field
            // and leaves the previously saved coordinate in Prefs.
            if (field.isNotEmpty()) {
                Prefs.prefs.edit().putString("latitude", value).apply()
            }
        }

    var longitude: String = Prefs.prefs.getString("longitude", "") ?: ""
        set(value) {
            field = value
            if (field.isNotEmpty()) {
                Prefs.prefs.edit().putString("longitude", value).apply()
            }
        }

    // Falls back to the last stored coordinates when the adapter has no location yet
    var location: LocationModel? = adapter?.location
        ?: (if (latitude.toDoubleOrNull() != null && longitude.toDoubleOrNull() != null) LocationModel(latitude.toDouble(), longitude.toDouble()) else null)
        set(value) {
            field = value
            // Assigning null changes only this field and sends nothing. A value such as
            // LocationModel(48.1, 11.5) stores "48.1" and "11.5" before the request is sent.
            if (field != null) {
                longitude = field!!.longitude.toString()
                latitude = field!!.latitude.toString()
                UpdateLocation().request().subscribe().addTo(app.disposables)
            }
        }

    /**
     * Returns false when no adapter is set.
     */
    fun checkLocation(activity: Activity): Boolean = adapter?.canLocation(activity, R.string.no_google_play) ?: false

    fun request() {
        adapter?.connect()
    }

    /** Shows the point on the map. */
    fun start(context: Context, longitude: Double, latitude: Double) {
        MapActivity.start(context, longitude, latitude)
    }

    /**
     * Opens the map to pick a location to send to userId; the pick comes back as
     * LocationMessageSelected, which IMMessage sends to this userId.
     */
    fun start(context: Context, userId: String) {
        this.userId = userId
        MapActivity.start(context)
    }

    fun subscription() {
        LocationChanged::class.java.toObservable()
                .doOnNext {
                    // Every event goes through the location setter, so each non-null location is
                    // saved and sends a request.
                    location = it.location
                }
                .subscribe()
                .addTo(app.disposables)
    }
}
