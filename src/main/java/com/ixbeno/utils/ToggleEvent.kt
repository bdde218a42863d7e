/*
 * Declares a memberless singleton that implements the IEvent interface.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object ToggleEvent : IEvent
