/*
 * Carries an avatar string as both an IMutation and an IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetAvatar(val avatar: String) : IMutation, IEvent
