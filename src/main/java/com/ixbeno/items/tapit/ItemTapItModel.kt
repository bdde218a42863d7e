/*
 * Holds one tap-it item's state. Only dx, cover and currentCoverIndex are var, and they are the
 * fields ItemTapItViewModel.scan overwrites in place; all other fields stay fixed after
 * construction. currentCoverIndex is expected to point at cover's position in images.
 */
package com.ixbeno.items.tapit

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

data class ItemTapItModel(val id: String,
                          val username: String,
                          val avatar: String,
                          val isDaddy: Boolean,
                          val isVip: Boolean,
                          val baseInfo: String,
                          val remark: String,
                          val verifyType: VerifyType,
                          val isLikeMe: Boolean,
                          var dx: Int = 0,
                          val isSuperLike: Boolean,
                          val superLikeContent: String,
                          var cover: String,
                          val images: List<String>,
                          val sex: String,
                          var currentCoverIndex: Int = 0) : IModel
