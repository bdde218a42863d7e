/*
 * An IEvent singleton with no data; only its type carries meaning.
 */
package com.ixbeno.utils

import com.belnovia.IEvent

object RequestContactByAds : IEvent
