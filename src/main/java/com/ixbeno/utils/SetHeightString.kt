/*
 * Holds height as text in a mutable field that defaults to empty, so it can be built with no
 * arguments.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetHeightString(var height: String = "") : IMutation
