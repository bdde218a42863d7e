/*
 * Fills one test-pay row from its view model's model: the title is "number_key", and four columns
 * show events 0 to 3. events[4] is an optional end value for the first column.
 */
package com.ixbeno.ui.me

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemTestPayView : IDefaultView<ItemTestPayViewModel> {

    override val layoutId: Int = R.layout.item_test_pay

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemTestPayViewModel, position: Int) {
        val view = viewHolder.itemView
        val name = viewHolder.itemView.findViewById<TextView>(R.id.name)
        val first = viewHolder.itemView.findViewById<TextView>(R.id.first)
        val second = viewHolder.itemView.findViewById<TextView>(R.id.second)
        val third = viewHolder.itemView.findViewById<TextView>(R.id.third)
        val fourth = viewHolder.itemView.findViewById<TextView>(R.id.fourth)
        name.text = "${viewModel.currentModel().number}_${viewModel.currentModel().key}"
        // events needs at least five entries, or this index throws. An end of 0 means no range, so
        // the first column shows only events[0].
        val end = viewModel.currentModel().events[4]
        if (end == 0) {
            first.text = "${viewModel.currentModel().events[0]}"
        } else {
            // Example: events [5, 1, 2, 3, 9] gives "5 - 9" in the first column.
            first.text = "${viewModel.currentModel().events[0]} - $end"
        }
        second.text = "${viewModel.currentModel().events[1]}"
        third.text = "${viewModel.currentModel().events[2]}"
        fourth.text = "${viewModel.currentModel().events[3]}"
    }
}
