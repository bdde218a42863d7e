/*
 * Holds one Int type in a data class compared by value.
 */
package com.ixbeno.utils

data class AddContactType(val type:Int)
