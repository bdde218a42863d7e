/*
 * Wraps a single Boolean as an IMutation and IEvent; it is not a data class, so equality is by
 * identity.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

class SetBoolean(val value: Boolean) : IMutation, IEvent
