/*
 * Holds a live string in a mutable field that defaults to empty.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetLiving(var live: String = "") : IMutation
