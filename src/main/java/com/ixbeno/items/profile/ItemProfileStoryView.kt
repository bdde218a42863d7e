/*
 * Renders the profile story section as a horizontally scrolling nested list, and binds the row's
 * visibility to the model's hasData flag so a profile without stories shows no story row.
 */
package com.ixbeno.items.profile

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.items.base.BaseItemRecyclerView

class ItemProfileStoryView : BaseItemRecyclerView<ItemProfileStoryViewModel, ItemProfileStoryModel>() {
    override val layoutId: Int = R.layout.item_profile_moments

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileStoryViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            // GONE, unlike INVISIBLE, also frees the row's space when there are no stories.
            add({ hasData }, { itemView.visibility = if (this) View.VISIBLE else View.GONE })
        }
    }

    override fun generateLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Not reversed, so stories are laid out from the start edge in list order.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
