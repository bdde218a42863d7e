/*
 * Carries one string value named number in an immutable data class.
 */
package com.ixbeno.utils

data class ProfileShowAnim(val number: String)
