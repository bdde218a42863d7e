/*
 * Binds a one-line profile text row whose height follows its content: a row with empty text is
 * collapsed to zero height, and any other text makes it wrap its content.
 */
package com.ixbeno.items.profile

import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemProfileNormalInfoView : IDefaultView<ItemProfileNormalInfoViewModel> {

    override val layoutId: Int
        get() = R.layout.item_profile_normal

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileNormalInfoViewModel, position: Int) {
        val itemView = viewHolder.itemView
        // The binding is tied to the holder's disposables. In the second lambda, the value picked
        // out by the first lambda (the model's content) is the receiver, so isEmpty() and this
        // both refer to that text.
        viewModel.toBind(viewHolder.disposables) {
            add({ content }, {
                val view = itemView as TextView
                val params = view.layoutParams
                // Collapse the row when there is no content
                params.height = if (isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
                view.text = this
            })
        }
    }
}
