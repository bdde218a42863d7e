/*
 * Carries one body type string as a data class implementing both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetBodyType(val bodyType: String) : IMutation, IEvent
