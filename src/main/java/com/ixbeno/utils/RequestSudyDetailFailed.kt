/*
 * Pairs a userId with a code string; data class equality compares both.
 */
package com.ixbeno.utils

data class RequestSudyDetailFailed(val userId: String, val code: String)
