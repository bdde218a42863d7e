/*
 * Immutable IMutation message holding one CompanionInfo, compared by value as a data class.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.content.response.CompanionInfo

data class ChangeCompanionSubmission(val info: CompanionInfo) : IMutation
