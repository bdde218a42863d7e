/*
 * Binds an info-row view model to the item_profile_info layout. The icon id goes to the image view
 * and the content to the text view. Subscriptions are registered on the holder's disposables.
 */
package com.ixbeno.items.profile

import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemProfileInfoView : IDefaultView<ItemProfileInfoViewModel> {

    override val layoutId = R.layout.item_profile_info

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileInfoViewModel, position: Int) {
        with(viewHolder.itemView) {
            viewModel.toBind(viewHolder.disposables) {
                add({ it.res }, {
                    findViewById<ImageView>(R.id.image).setImageResource(it)
                })
                add({ it.content }, {
                    // -2 is WRAP_CONTENT, and empty content collapses the whole row to zero
                    // height. Reassigning layoutParams on the next line applies the new height.
                    layoutParams.height = if (it.isEmpty()) 0 else -2
                    layoutParams = layoutParams
                    findViewById<TextView>(R.id.info).text = it
                })
            }

        }
    }
}
