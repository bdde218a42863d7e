/*
 * Data class wrapping one address string; equal addresses give equal instances.
 */
package com.ixbeno.utils

data class LBSSelected(val address: String)
