/*
 * Carries an integer length as mutation and event; as a plain class, two instances are equal only
 * when they are the same object.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

class SetLength(val length: Int) : IMutation, IEvent
