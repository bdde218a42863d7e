/*
 * Carries one hairColor string as a data class implementing IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetHairColor(val hairColor: String) : IMutation, IEvent
