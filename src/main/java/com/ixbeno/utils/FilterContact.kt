/*
 * Data class with one isFilter flag, implementing both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class FilterContact(val isFilter: Boolean) : IMutation, IEvent
