/*
 * Holds the data for one test-pay list row: a number, a key and an events array, which the row
 * view reads at indices 0 to 4.
 */
package com.ixbeno.ui.me

import com.belnovia.IModel

data class ItemTestPayModel(
    val number: Int,
    val key: String,
    val events: IntArray
) : IModel {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemTestPayModel

        if (number != other.number) return false
        if (key != other.key) return false
        if (!events.contentEquals(other.events)) return false

        return true
    }

    /**
     * Uses the array's contents, like equals, so equal models get equal hashes; each field is
     * mixed in with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = number
        result = 31 * result + key.hashCode()
        result = 31 * result + events.contentHashCode()
        return result
    }
}
