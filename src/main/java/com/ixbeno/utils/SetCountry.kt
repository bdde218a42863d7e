/*
 * Holds one country string as a data class implementing IEvent and IMutation, so equality is by
 * value.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetCountry(val country: String) : IEvent, IMutation
