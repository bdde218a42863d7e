/*
 * Carries a smoking value, stored as a string, typed as IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetSmoking(val smoking:String) : IMutation,IEvent
