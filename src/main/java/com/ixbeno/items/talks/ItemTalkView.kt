/*
 * Binds one talk list row to an ItemTalkViewModel. A click anywhere on the row opens
 * SugarTalkActivity with the model, and the question text, talk image and answer count follow the
 * view model's model. Click and data subscriptions both go into the view holder's disposables.
 */
package com.ixbeno.items.talks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.talks.SugarTalkActivity
import com.ixbeno.utils.ex.GlideBuilder

class ItemTalkView : IDefaultView<ItemTalkViewModel> {

    override val layoutId: Int = R.layout.item_talk

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemTalkViewModel, position: Int) {
        with(viewHolder.itemView) {
            val answer: TextView = findViewById(R.id.answerCount)
            val question: TextView = findViewById(R.id.talkQuestion)
            val talk: ImageView = findViewById(R.id.talkImage)

            viewModel.toEventBind(viewHolder.disposables) {
                // this@with is the whole item view, so the entire row is clickable. currentModel()
                // is read inside the click lambda, so the model passed is the one current at click
                // time, including answer-event changes.
                addAction({ clicks() }, this@with to { SugarTalkActivity.start(context, viewModel.currentModel()) })
            }

            viewModel.toBind(viewHolder.disposables) {
                add({ talkQuestion }, { question.text = this })
                add({ talkImage }, {
                    // talkImage is a collection: an empty one hides the image view, otherwise only
                    // its first entry is loaded, with the talks placeholder set.
                    if (isEmpty()) {
                        talk.visibility = View.GONE
                    } else {
                        talk.visibility = View.VISIBLE
                        GlideBuilder(talk, first()).apply {
                            placeholder(R.mipmap.imagedefault_talks)
                            build()
                        }
                    }
                })
                // The count is followed by a space and the count_answers string, so a count of "3"
                // shows as "3 " plus that label.
                add({ answerCount }, { answer.text = "$this ${R.string.count_answers.getString()}" })
            }

        }
    }
}
