/*
 * Binds a question row. The pair's first string is shown as the question and its second as the
 * answer, and tapping the row opens AddQuestionActivity with both strings.
 */
package com.ixbeno.items.question

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R
import com.ixbeno.ui.me.AddQuestionActivity

class ItemQuestionView : IDefaultView<ItemQuestionViewModel> {
    override val layoutId: Int
        get() = R.layout.item_self_question

    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        return super.initView(view, group)
    }

    /**
     * The model is read through currentModel both when the text is set and inside the click
     * listener, so a tap passes whatever pair the view model holds at that moment.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemQuestionViewModel, position: Int) {
        viewHolder.itemView.apply {
            viewModel.currentModel().question.apply {
                findViewById<TextView>(R.id.question).text = first
                findViewById<TextView>(R.id.answer).text = second
            }
            setOnClickListener {
                AddQuestionActivity.start(this@apply.context, viewModel.currentModel().question.first, viewModel.currentModel().question.second)
            }
        }
    }
}
