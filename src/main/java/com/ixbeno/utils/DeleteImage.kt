/*
 * Data class holding one index; instances are equal when indexes match.
 */
package com.ixbeno.utils

data class DeleteImage(val index: Int)
