/*
 * Pairs an Int dx with a userId string as an IMutation; two instances are equal only when both
 * fields match.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetDx(val dx : Int, val userId : String) : IMutation
