/*
 * Holds a user id and a follow flag as an IMutation value.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class ToggleFollow(val userId: String, val isFollow: Boolean) : IMutation
