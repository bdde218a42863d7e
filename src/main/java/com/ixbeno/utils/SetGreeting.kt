/*
 * Holds greeting as a data class implementing IMutation only; calling SetGreeting() with no
 * argument uses the default of an empty string.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetGreeting(val greeting: String = "") : IMutation
