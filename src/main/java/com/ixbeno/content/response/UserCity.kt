/*
 * Picks the most specific non-empty place name: city, else state, else country.
 */
package com.ixbeno.content.response

interface UserCity {

    val country: String
    val state: String
    val city: String

    fun city(): String {
        if (city.length > 0) {
            return city
        }

        if (state.length > 0) {
            return state
        }

        return country
    }

}
