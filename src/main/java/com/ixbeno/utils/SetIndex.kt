/*
 * Carries an integer index as mutation and event, and compares equal by that value.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetIndex(val index: Int) : IMutation, IEvent
