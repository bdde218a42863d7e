/*
 * Integer flags NO, YES and GOT for the location state.
 */
package com.ixbeno.utils.enums

class IsGetLocation {
    companion object {
        const val NO = 0
        const val YES = 1
        const val GOT = 2
    }
}
