/*
 * Carries an integer height as a data class typed as both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetHeight(val height: Int) : IMutation, IEvent
