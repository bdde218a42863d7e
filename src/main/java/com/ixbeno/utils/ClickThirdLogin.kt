/*
 * Data class wrapping one platform string; two instances are equal when their platform strings
 * match.
 */
package com.ixbeno.utils

data class ClickThirdLogin(val platform: String)
