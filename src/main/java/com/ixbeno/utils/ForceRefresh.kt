/*
 * Memberless singleton implementing IEvent; it carries no data, only its type.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object ForceRefresh : IEvent
