/*
 * Binds a load-more footer row to a LoadingItemViewModel by watching its model stream and toggling
 * a progress view and a retry view to match each emitted state. Each bind opens a new subscription
 * and adds it to the view holder's disposables.
 */
package com.torririx.base.item

import android.view.View
import android.view.ViewGroup
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.torririx.base.R

class ItemLoadingView : IDefaultView<LoadingItemViewModel> {

    override val layoutId: Int = R.layout.item_load_more

    override fun bind(viewHolder: ItemViewHolder, viewModel: LoadingItemViewModel, position: Int) {
        // The state is read on every emission, so the row follows changes made after binding.
        viewModel.model
                .map { it.state }
                .subscribe {
                    // Failure shows only retry, Success hides both, and any other state shows only
                    // the progress view.
                    when (it) {
                        LoadingItemViewModel.State.Failure -> {
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreProgress).visibility = View.GONE
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreRetry).visibility = View.VISIBLE
                        }
                        LoadingItemViewModel.State.Success -> {
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreProgress).visibility = View.GONE
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreRetry).visibility = View.GONE
                        }
                        else -> {
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreProgress).visibility = View.VISIBLE
                            viewHolder.itemView.findViewById<View>(R.id.itemLoadMoreRetry).visibility = View.GONE
                        }
                    }
                }
                .addTo(viewHolder.disposables)
    }
}
