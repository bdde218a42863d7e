/*
 * Holds one city string as a data class implementing IEvent and IMutation, so equality is by
 * value.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetCity(val city: String) : IEvent, IMutation
