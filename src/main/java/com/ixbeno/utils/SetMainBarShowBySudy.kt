/*
 * Carries a show flag; it implements no interface, so it is neither IMutation nor IEvent.
 */
package com.ixbeno.utils

data class SetMainBarShowBySudy(val show: Boolean)
