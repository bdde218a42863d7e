/*
 * Wraps a LocationModel in its own type, so type-based filters can select it.
 */
package com.torririx.base.util

import com.torririx.base.location.LocationModel

class LocationChanged(val location: LocationModel)
