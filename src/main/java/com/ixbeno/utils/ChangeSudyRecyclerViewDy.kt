/*
 * Plain value holder for one integer, dy; it implements no mutation or event interface.
 */
package com.ixbeno.utils

data class ChangeSudyRecyclerViewDy(val dy: Int)
