package com.ixbeno.utils

/**
 * Marker event with no data; its type alone is the signal.
 */
object VisitorUnreadUpdated
