/*
 * Gets the device location from two sources: the Android network provider, started directly in
 * connect(), and the Play services fused provider, which starts once GoogleApiClient reports a
 * connection. Every accepted fix is written to the inherited location property, which posts a
 * LocationChanged event, and is then passed to locationCallback. Set the callback before
 * connect(), because connect() can deliver the last known network fix right away. The network
 * listener and the fused listener share lastTime, so one path's timing changes how the other
 * throttles.
 */
package com.torririx.base.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class GoogleLocationAdapter (  private val context :Context) : SudyLocation(),
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {
    private var locationManager: LocationManager
    /**
     * Time in milliseconds of the last accepted network update or the last fused disconnect. It
     * starts at 0, so the first check always passes.
     */
    private var lastTime: Long = 0
    private var locationCallback: LocationCallback? = null
    private var requestOnce = false
    /**
     * Kept so that a repeated connect() removes the old listener before it registers a new one.
     */
    private var networkListener: android.location.LocationListener? = null
    private lateinit var googleApiClient  : GoogleApiClient
    /**
     * Controls whether onConnected reports the fused provider's cached last location.
     */
    private var last = true

    init {
        googleApiClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
        last = true
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun isConnect(): Boolean {
        return googleApiClient.isConnected()
    }

    override fun connect() {
        // Connecting is asynchronous, and the fused path continues in onConnected. The network
        // path below runs at once.
        googleApiClient.connect()
        // Without coarse location permission the network path is skipped entirely, but the fused
        // client still connects.
        if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastLocation != null) {
                location = LocationModel(lastLocation.latitude, lastLocation.longitude)
                locationCallback?.onGetLocation(location!!)
            }
            //设置监听器，自动更新的最小时间为间隔N秒(1秒为1*1000，这样写主要为了方便)或最小位移变化超过N米
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                networkListener?.let { locationManager.removeUpdates(it) }
                // Asks for updates at most every 10 minutes, and a minimum distance of -1 m means
                // distance never holds an update back.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 1000 * 60 * 10, (-1).toFloat(), object : android.location.LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // Throttles to one accepted fix per 30 minutes. For example, with lastTime
                        // at 0 the first update is accepted, and updates 10 and 20 minutes later
                        // are ignored.
                        if (System.currentTimeMillis() - lastTime > 1000 * 60 * 30L) {
                            this@GoogleLocationAdapter.location = LocationModel(location.latitude, location.longitude)
                            locationCallback?.onGetLocation(this@GoogleLocationAdapter.location!!)
                            lastTime = System.currentTimeMillis()
                        }
                    }

                    override fun onProviderEnabled(provider: String) {

                    }

                    override fun onProviderDisabled(provider: String) {

                    }

                    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

                    }
                }.also { networkListener = it }
                )
            }
        }
    }

    fun disConnect() {
        googleApiClient.disconnect()
    }


    override fun onConnected(bundle: Bundle?) {
        // Returns without reporting anything when permission is missing, and leaves the client
        // connected.
        if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return
        }


        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)

        // If last is false and a cached fix exists, nothing is reported, but updates are still
        // requested below.
        if (lastLocation != null && last) {
            location = LocationModel(lastLocation.latitude, lastLocation.longitude)
            locationCallback?.onGetLocation(location!!)
        } else if (lastLocation == null) {
            locationCallback?.onLocationNull()
        }
        // This adapter itself is the listener, so fixes arrive in onLocationChanged under the
        // REQUEST settings.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, REQUEST, this)
    }

    fun setUseLastLocation(last: Boolean) {
        this.last = last
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        locationCallback?.onGetFailed()
    }

    /**
     * Every non-null fix is reported. The client disconnects only when 30 minutes have passed
     * since lastTime. Because lastTime starts at 0, the first fused fix disconnects it, and the
     * network listener's updates to lastTime can delay that.
     */
    override fun onLocationChanged(location: android.location.Location?) {
        if (location != null) {
            this.location = LocationModel(location.latitude, location.longitude)
            locationCallback?.onGetLocation(this.location!!)
            if (System.currentTimeMillis() - lastTime > 1000 * 60 * 30L) {
                lastTime = System.currentTimeMillis()
                disConnect()
            }
        } else {
            locationCallback?.onLocationNull()
        }
    }


    fun setLocationCallback(locationCallback: LocationCallback) {
        this.locationCallback = locationCallback
    }

    /**
     * Returns true only when Play services reports SUCCESS. For missing, outdated or disabled
     * services it also shows the resolution dialog with request code 1. Other codes simply return
     * false.
     */
    override fun canLocation(activity: Activity, message: Int): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        if (resultCode == ConnectionResult.SUCCESS) return true
        when (resultCode) {

            ConnectionResult.SERVICE_MISSING, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, ConnectionResult.SERVICE_DISABLED ->
                googleApiAvailability.getErrorDialog(activity, resultCode, 1).show()
        }
        return false
    }

    companion object {
        /**
         * Asks for a 30 minute interval, takes fixes as often as every 5 minutes, and uses
         * balanced power accuracy.
         */
        private val REQUEST = LocationRequest.create()
                .setInterval(1000 * 60 * 30)
                .setFastestInterval(1000 * 60 * 5)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
    }
}
