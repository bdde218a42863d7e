/*
 * Stateless singleton implementing IEvent, so every reference is the same instance.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object ClickPlay : IEvent
