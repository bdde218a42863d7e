/*
 * Three non-null strings that are compared by value, with no format checks.
 */
package com.ixbeno.utils

data class SudyAddress(val country: String, val state: String, val city: String)
