/*
 * Carries one children string as a data class implementing IMutation and IEvent, so equality is by
 * value.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetChildren(val children: String) : IMutation, IEvent
