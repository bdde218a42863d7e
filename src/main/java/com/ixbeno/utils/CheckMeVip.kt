/*
 * Stateless singleton that is both an IMutation and an IEvent, so it can be sent as either.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

object CheckMeVip : IMutation, IEvent
