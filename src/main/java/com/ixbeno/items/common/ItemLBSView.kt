/*
 * Binds a location row. The address and info texts are set once from the view model's current
 * model. The checkbox follows the checked flag through a subscription added with toBind and
 * registered on the view holder's disposables.
 */
package com.ixbeno.items.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemLBSView : IDefaultView<ItemLBSViewModel> {

    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        return super.initView(view, group)
    }

    override val layoutId: Int
        get() = R.layout.item_lbs_location

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemLBSViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)

        val view = viewHolder.itemView
        val address = view.findViewById<TextView>(R.id.item_lbs_location_address)
        val info = view.findViewById<TextView>(R.id.item_lbs_location_info)
        val check = view.findViewById<MaterialCheckBox>(R.id.item_lbs_location_check)

        // These texts are read once per bind and not observed, because address and info are vals
        // in ItemLBSModel.
        address.text = viewModel.currentModel().address
        info.text = viewModel.currentModel().info

        // The selector it.checked picks the field to watch. A true value ticks and shows the box,
        // and a false value removes it from layout with GONE.
        viewModel.toBind(viewHolder.disposables) {
            add({ it.checked }) {
                check.isChecked = it
                check.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
