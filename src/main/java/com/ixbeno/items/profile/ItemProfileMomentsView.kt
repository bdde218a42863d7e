/*
 * Shows the profile's moments section as one list row. It gives its base class this layout and a
 * vertical, non-reversed LinearLayoutManager. On top of the base binding, it hides the whole row
 * when the view model reports no data.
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

class ItemProfileMomentsView : BaseItemRecyclerView<ItemProfileMomentsViewModel, ItemProfileMomentsModel>() {

    override val layoutId: Int = R.layout.item_profile_moments

    override fun generateLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileMomentsViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            // Visibility follows hasData on every model change. GONE collapses the row instead of
            // leaving blank space, so a user with no moments takes up no height in the profile.
            add({ it.hasData }) { hasData: Boolean ->
                itemView.visibility = if (hasData) View.VISIBLE else View.GONE
            }
        }
    }
}
