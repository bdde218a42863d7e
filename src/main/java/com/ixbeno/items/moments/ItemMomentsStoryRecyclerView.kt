/*
 * Renders the story strip row in the moments list. Tapping the "all" view opens the story list,
 * and the haveData flag decides whether the header and inner list are shown.
 */
package com.ixbeno.items.moments

import android.view.View
import android.view.ViewGroup
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.items.base.BaseItemRecyclerView
import com.ixbeno.ui.story.StoryListActivity

class ItemMomentsStoryRecyclerView : BaseItemRecyclerView<ItemMomentsStoryViewModel,ItemMomentsStoryModel>() {

    override val layoutId = R.layout.item_hot_moments_story_list

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        // The listener is set once when the holder is created, not again on each bind.
        val allView = view.findViewById<View>(R.id.all)
        with(allView) {
            setOnClickListener {
                StoryListActivity.start(view.context)
            }
        }
        return super.initView(view, parent)
    }

    override fun bind(
        viewHolder: ItemViewHolder,
        viewModel: ItemMomentsStoryViewModel,
        position: Int
    ) {
        val itemView = viewHolder.itemView
        // The subscription is tied to the holder's disposables, so its lifetime follows theirs.
        viewModel.toBind(disposables = viewHolder.disposables) {
            // Show the header and the story list only when there is story data
            add({ it.haveData }, { it ->
                itemView.findViewById<View>(R.id.hot).visibility = if (it) View.VISIBLE else View.GONE
                // GONE rather than INVISIBLE, so an empty strip takes no space in the row.
                itemView.findViewById<View>(R.id.recyclerView).visibility = if (!it) View.GONE else View.VISIBLE
            })
        }
        super.bind(viewHolder, viewModel, position)
    }
}
