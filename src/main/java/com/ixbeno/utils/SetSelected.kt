/*
 * Carries one boolean selected flag, typed as both IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetSelected(val selected:Boolean) : IMutation,IEvent
