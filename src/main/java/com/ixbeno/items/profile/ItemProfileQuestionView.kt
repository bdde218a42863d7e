/*
 * Fills a question row's two text views from the view model's current model, then hands off to the
 * default bind.
 */
package com.ixbeno.items.profile

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemProfileQuestionView : IDefaultView<ItemProfileQuestionViewModel> {

    override val layoutId: Int = R.layout.item_profile_question

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileQuestionViewModel, position: Int) {
        val rootView = viewHolder.itemView
        val model = viewModel.currentModel()
        rootView.findViewById<TextView>(R.id.question).text = model.question
        rootView.findViewById<TextView>(R.id.answer).text = model.answer
        // This runs after both texts are set, so the texts are in place before the default binding
        // runs.
        super.bind(viewHolder, viewModel, position)
    }
}
