/*
 * Receives a location adapter's outcomes: a fix, no fix, or failure.
 */
package com.torririx.base.location

interface LocationCallback {
    fun onGetFailed()
    fun onGetLocation(location: LocationModel)
    fun onLocationNull()
}
