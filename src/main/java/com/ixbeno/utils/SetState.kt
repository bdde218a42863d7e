/*
 * Carries one state string, implementing both IEvent and IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetState(val state:String) : IEvent,IMutation
