/*
 * Carries a required live string, typed as both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetLive(val live: String) : IMutation, IEvent
