/*
 * Binds the location row, writing the view model's location into the location TextView each time
 * it changes.
 */
package com.ixbeno.items.profile

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemProfileLocationView : IDefaultView<ItemProfileLocationViewModel> {
    override val layoutId: Int = R.layout.item_profile_location

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileLocationViewModel, position: Int) {
        val view = viewHolder.itemView
        // Subscriptions go into viewHolder.disposables, so their lifetime follows the holder's.
        viewModel.toBind(viewHolder.disposables) {
            add({ it.location }) { location ->
                view.findViewById<TextView>(R.id.location).text = location
            }
        }
    }
}
