/*
 * IMutation pairing a moment model with one removed comment, plus a deleteCount flag carried
 * alongside them.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel

data class CommentDeleted(val model: ItemMomentsModel, val comment: ItemMomentsCommentModel, val deleteCount: Boolean) :
    IMutation
