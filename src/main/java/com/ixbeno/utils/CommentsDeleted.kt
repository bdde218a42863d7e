/*
 * IMutation carrying a list of comment models; the type also allows an empty list.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.items.moments.ItemMomentsCommentModel

data class CommentsDeleted(val comments: List<ItemMomentsCommentModel>) : IMutation
