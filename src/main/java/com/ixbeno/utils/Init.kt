/*
 * Singleton IEvent with no members; every reference is the same instance.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object Init : IEvent
