/*
 * Wraps one password string that serves as both an IMutation and an IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

 data class SetPassword (val password:String) : IMutation,IEvent
