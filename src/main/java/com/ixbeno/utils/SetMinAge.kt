/*
 * Carries an integer age as a data class that is both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetMinAge(val age: Int) : IMutation, IEvent
