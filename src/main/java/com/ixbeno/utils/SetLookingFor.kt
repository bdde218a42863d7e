/*
 * Holds a looking string in a mutable field whose default is empty.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetLookingFor(var looking: String = "") : IMutation
