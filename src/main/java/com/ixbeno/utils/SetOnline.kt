/*
 * Wraps an online value, stored as a string, typed as both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

 data class SetOnline (val online:String) : IMutation,IEvent
