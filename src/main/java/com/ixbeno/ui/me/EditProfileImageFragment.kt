package com.ixbeno.ui.me

/**
 * Swaps in place and returns the same list so calls can chain.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int): MutableList<T> {
    val tmp = this[index1] // 'this' corresponds to the list
    this[index1] = this[index2]
    this[index2] = tmp
    return this
}
