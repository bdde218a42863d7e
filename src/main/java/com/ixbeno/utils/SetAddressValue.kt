/*
 * Wraps a SudyAddress in one object that is both an IMutation and an IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetAddressValue(val value: SudyAddress) : IMutation, IEvent
