/*
 * Carries one description string as a data class implementing IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetDescription(val description: String) : IMutation, IEvent
