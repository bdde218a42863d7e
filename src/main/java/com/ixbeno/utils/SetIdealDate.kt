/*
 * Carries a read-only date string that defaults to empty when no argument is given.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetIdealDate(val date: String = "") : IMutation
