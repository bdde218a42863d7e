/*
 * An IEvent carrying one coins flag; data class equality compares that flag.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

data class RequestContact(val coins: Boolean) : IEvent
