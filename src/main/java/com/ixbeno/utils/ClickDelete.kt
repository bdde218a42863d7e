/*
 * Stateless singleton IEvent that carries no data, so only its arrival can matter.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object ClickDelete : IEvent
