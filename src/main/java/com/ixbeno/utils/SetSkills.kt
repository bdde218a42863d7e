/*
 * Pairs a languages string with an occupation string in one IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetSkills(val languages: String, val occupation: String) : IMutation
