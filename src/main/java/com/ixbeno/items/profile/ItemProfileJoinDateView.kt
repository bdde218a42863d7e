/*
 * Binds the join-date row, rewriting the joinDate text each time the view model's date changes,
 * with subscriptions held in the holder's disposables.
 */
package com.ixbeno.items.profile

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.ymdFormatter

class ItemProfileJoinDateView : IDefaultView<ItemProfileJoinDateViewModel> {
    override val layoutId: Int = R.layout.item_profile_join

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileJoinDateViewModel, position: Int) {
        viewModel.toBind(viewHolder.disposables) {
            // An empty date clears the text. Any other value is read as seconds, multiplied by
            // 1000 and put into the register_date string.
            add({ it.date }) { date ->
                viewHolder.itemView.findViewById<TextView>(R.id.joinDate).text = if (date == "") "" else
                        viewHolder.itemView.context.getString(R.string.register_date,
                                ymdFormatter.format(date.toLong().times(1000)))
            }
        }

    }
}
