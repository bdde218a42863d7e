/*
 * Holds des as a data class implementing IMutation only; calling SetDes() with no argument uses
 * the default of an empty string.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetDes(val des : String = "") : IMutation
