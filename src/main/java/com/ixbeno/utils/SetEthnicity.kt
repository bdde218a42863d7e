/*
 * Holds one ethnicity string as a data class implementing IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetEthnicity(val ethnicity: String) : IMutation, IEvent
