/*
 * Binds a profile title item by writing its model's title into the root view, which the
 * item_profile_title layout must supply as a TextView.
 */
package com.ixbeno.items.profile

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemProfileTitleView: IDefaultView<ItemProfileTitleViewModel> {
    override val layoutId = R.layout.item_profile_title

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileTitleViewModel, position: Int) {
        (viewHolder.itemView as TextView).text = viewModel.currentModel().title
    }
}
