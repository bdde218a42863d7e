/*
 * Holds income text in a mutable field whose default is an empty string.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetIncome(var income: String = "") : IMutation
