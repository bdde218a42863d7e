/*
 * Carries a list of strings as a mutation, and its equality calls the list's own equals.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetLetters(val list: List<String>) : IMutation
