/*
 * IMutation data class carrying one storyId, compared by value.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class DeleteStory(val storyId: String): IMutation
