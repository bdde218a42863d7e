/*
 * Carries a Long time value as both an IMutation and an IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetBirthday(val time: Long) : IMutation, IEvent
