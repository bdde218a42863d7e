/*
 * IMutation data class carrying one imageId, compared by value.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class DeleteProfileImage(val imageId: String): IMutation
