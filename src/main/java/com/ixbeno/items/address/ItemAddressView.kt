/*
 * Binds an ItemAddressViewModel into the item_address layout, writing the model's name into the
 * name TextView each time a row is bound.
 */
package com.ixbeno.items.address

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.toBuilder
import com.ixbeno.R

class ItemAddressView : IDefaultView<ItemAddressViewModel> {
    override val layoutId: Int = R.layout.item_address
    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        return super.initView(view, group)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemAddressViewModel, position: Int) {
        with(viewHolder) {
            // The TextView is looked up again on every bind rather than cached in initView.
            val nameTv = itemView.findViewById<TextView>(R.id.name)
            viewModel.toBuilder {
                section {
                    // distinctUntilChanged skips models equal to the previous one, so the text is
                    // reassigned only when the model changes.
                    filter { distinctUntilChanged() }
                    item {
                        value { name }
                        behavior { nameTv.text = it }
                    }
                }
            }
        }
    }
}
