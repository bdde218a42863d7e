/*
 * Carries the greetingWords text as a data class implementing IMutation and IEvent.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetGreetingWords(val greetingWords: String) : IMutation, IEvent
