package com.ixbeno.utils

/**
 * letter is true for a section header row and false for an entry.
 */
data class AddressModel(val letter: Boolean, val value: String)
