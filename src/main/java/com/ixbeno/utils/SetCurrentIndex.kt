/*
 * Holds one Int index as a data class implementing IMutation and IEvent, and copy() can change it.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetCurrentIndex(val index: Int) : IMutation, IEvent
