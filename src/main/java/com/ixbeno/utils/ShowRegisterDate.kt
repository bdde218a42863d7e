/*
 * Value object tagged as an IMutation that carries a single boolean visibility flag.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class ShowRegisterDate(val show: Boolean): IMutation
