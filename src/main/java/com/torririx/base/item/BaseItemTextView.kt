/*
 * Binds a text item's model to the TextView with id value inside its row layout, which the
 * subclass supplies through layoutId.
 */
package com.torririx.base.item

import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.toBuilder
import com.torririx.base.R

open class BaseItemTextView<V : BaseItemTextViewModel>(override val layoutId: Int) : IDefaultView<V> {

    override fun bind(viewHolder: ItemViewHolder, viewModel: V,position:Int) {
        viewModel.toBuilder {
            section {
                // The text is only reassigned when the value actually changes.
                filter = { distinctUntilChanged() }
                item {
                    value { this.value }
                    behavior {
                        viewHolder.itemView.findViewById<TextView>(R.id.value).text = it
                    }
                }
            }
        }.addTo(viewHolder.disposables)
    }
}
