package com.torririx.base.location

/**
 * A position in degrees.
 */
data class LocationModel(val latitude: Double, val longitude: Double)
