/*
 * Wraps a single Int as an IMutation only; it is a plain class, so two instances are equal only
 * when they are the same object.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

class SetCompleted(val value : Int) : IMutation
