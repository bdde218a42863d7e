/*
 * Carries a user id and cover value, usable both as mutation and as event.
 */
package com.ixbeno.items.tapit

import com.belnovia.IEvent
import com.belnovia.IMutation

data class ChangeCover(val userId: String, val cover: String) : IMutation, IEvent
