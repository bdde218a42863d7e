/*
 * Declares a stateless singleton implementing IEvent, with no members of its own.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object PlayCompleted : IEvent
