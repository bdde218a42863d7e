/*
 * A row view with a fixed first-comment layout bound to an empty view model, with no extra
 * binding.
 */
package com.ixbeno.items.moments

import com.belnovia.recyclerviewmodel.IDefaultView
import com.ixbeno.R
import com.ixbeno.items.common.ItemEmptyViewModel

class ItemFirstCommentView : IDefaultView<ItemEmptyViewModel> {
    override val layoutId: Int = R.layout.item_first_comment
}
