/*
 * Carries a required looking string, typed as both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetLooking(val looking: String) : IMutation, IEvent
