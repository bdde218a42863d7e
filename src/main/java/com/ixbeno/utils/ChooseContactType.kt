/*
 * Plain data holder for one integer, type; equality compares that value.
 */
package com.ixbeno.utils

data class ChooseContactType(val type: Int)
