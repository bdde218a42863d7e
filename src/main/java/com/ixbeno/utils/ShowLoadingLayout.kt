/*
 * Immutable pair of an arbitrary flag and a visibility switch, compared by value.
 */
package com.ixbeno.utils

/**
 * Equality uses the flag's own equals together with show, so two instances match only when both
 * match.
 */
data class ShowLoadingLayout(val flag: Any, val show: Boolean)
