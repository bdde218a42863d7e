/*
 * Gender string codes, with isMale matching only the exact male code.
 */
package com.ixbeno.utils.enums

class GenderType {
    companion object {
        const val female = "0"
        const val male = "1"

        fun isMale(gender: String) = gender == male
    }
}
