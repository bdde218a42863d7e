/*
 * Value object linking two string ids with a count whose range is never checked.
 */
package com.ixbeno.utils

/**
 * The count is accepted as given, including zero or negative values.
 */
data class SugarAdded(val userId: String, val sugarId: String, val count: Int)
