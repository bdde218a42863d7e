/*
 * Data holder that pairs a moment model with a comment model and two integers, position and top;
 * instances are compared by value.
 */
package com.ixbeno.utils

import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel

data class ClickItemMomentsCommentModel(val moment: ItemMomentsModel, val comment: ItemMomentsCommentModel, val position: Int, val top: Int)
