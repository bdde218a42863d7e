/*
 * Mutation carrying the updated User; adds no members beyond IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.content.response.User

class UserUpdated(val user: User): IMutation
