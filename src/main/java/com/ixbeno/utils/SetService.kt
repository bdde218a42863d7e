/*
 * Wraps a list of service strings as an IMutation; data class equality compares the lists element
 * by element.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetService constructor(val services: List<String>) : IMutation
