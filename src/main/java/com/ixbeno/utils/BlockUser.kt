/*
 * Data class implementing IMutation that carries one user string, with value-based equality.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class BlockUser(val user: String) : IMutation
