/*
 * Holds a country, state and city, and picks the most specific non-empty part for display.
 */
package com.ixbeno.ui.meetup

data class GeoLocation(
    val country: String,
    val state: String,
    val city: String
) {
    val simpleValue: String
        get() {
            return if (city.isNotEmpty()) {
                city
            } else if (state.isNotEmpty()) {
                state
            } else {
                country
            }
        }
    /**
     * True only when all three parts are empty strings.
     */
    val isNull: Boolean
        get() = country.isEmpty() && state.isEmpty() && city.isEmpty()
}
