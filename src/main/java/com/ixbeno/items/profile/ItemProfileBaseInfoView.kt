/*
 * Binds a profile base-info view model to its row layout. toBind receives the holder's
 * disposables, and each add pairs a model property with the view update that displays it.
 */
package com.ixbeno.items.profile

import android.view.View
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemProfileBaseInfoView : IDefaultView<ItemProfileBaseInfoViewModel> {

    override val layoutId: Int = R.layout.item_profile_base_info

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileBaseInfoViewModel, position: Int) {
        viewHolder.itemView.run {
            viewModel.toBind(viewHolder.disposables) {
                add({ baseInfo }, {
                    findViewById<TextView>(R.id.baseInfo).text = this
                })
                add({ time }, {
                    // An empty time hides the time view, and the text is set either way.
                    findViewById<View>(R.id.time).visibility = if (isNotEmpty()) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.time).text = this
                })
            }
        }
    }

}
