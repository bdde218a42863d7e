/*
 * Binds a profile sugar row to its view model by registering selector and handler pairs tied to
 * the view holder's disposables. showIncrease toggles the rise indicator, while count fills the
 * number text and picks between the list and an empty-state text. That text depends on the
 * signed-in user and the view model's subtype.
 */
package com.ixbeno.items.profile

import android.view.View
import android.widget.TextView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.items.base.BaseItemRecyclerView

abstract class ItemProfileSugarView : BaseItemRecyclerView<ItemProfileSugarViewModel, ItemProfileSugarModel>() {

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileSugarViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val itemView = viewHolder.itemView
        // Registrations go into viewHolder.disposables, so their lifetime follows the holder's.
        viewModel.toBind(viewHolder.disposables) {
            add({ showIncrease }, { isShow ->
                itemView.findViewById<View>(R.id.rise).setVisibility(if (isShow) View.VISIBLE else View.GONE)
            })
            add({ count }, {
                itemView.findViewById<TextView>(R.id.number).text = it.toString()
            })
            add({ count }, {
                // A count of zero or less hides the list and shows the empty text: count 3 shows
                // the list, count 0 shows the text.
                itemView.findViewById<View>(R.id.recyclerView).setVisibility(if (it > 0) View.VISIBLE else View.GONE)
                itemView.findViewById<View>(R.id.sendNullText).setVisibility(if (it > 0) View.GONE else View.VISIBLE)
                // The empty-state text depends on whether the profile is the current user's own
                itemView.findViewById<TextView>(R.id.sendNullText).text = if (UserService.user?.user_id == viewModel.currentModel().userId) {
                    if (viewModel is ItemProfileSendSugarViewModel) {
                        getString(R.string.the_sugars_you_send_will_displayed_here)
                    } else {
                        getString(R.string.the_sugars_you_ve_received_will_be_displayed_here)
                    }
                } else {
                    // For another user's profile the receive subtype is tested, so any other
                    // subtype, including a send view model, gets the message wording.
                    if (viewModel is ItemProfileReceiveSugarViewModel) {
                        getString(R.string.be_the_first_to_send_sugars)
                    } else {
                        getString(R.string.send_message_maybe_you_ll_be_the_first)
                    }
                }
            })
        }
    }

}
