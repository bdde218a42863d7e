/*
 * Holds one eyeColor string as a data class implementing IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetEyeColor(val eyeColor: String) : IMutation, IEvent
