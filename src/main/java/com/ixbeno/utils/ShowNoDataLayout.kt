/*
 * Immutable pair of an arbitrary flag and a visibility switch, compared by value.
 */
package com.ixbeno.utils

/**
 * The flag is typed Any, so any object, including a collection, can serve as the key.
 */
data class ShowNoDataLayout(val flag: Any, val show: Boolean)
