/*
 * Integer index value that implements both IMutation and IEvent.
 */
package com.torririx.picker

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetIndex(val index: Int) : IMutation, IEvent
