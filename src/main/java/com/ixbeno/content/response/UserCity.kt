package com.ixbeno.content.response

interface UserCity {

    fun getCountry(): String
    fun getState(): String
    fun getCity(): String

    /**
     * Falls back from city to state to country, taking the first non-empty one.
     */
    fun city(): String {
        if (getCity().length > 0) {
            return getCity()
        }

        if (getState().length > 0) {
            return getState()
        }

        return getCountry()
    }

}
