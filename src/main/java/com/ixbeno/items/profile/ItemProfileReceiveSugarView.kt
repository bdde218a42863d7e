/*
 * Sugar row for a profile. When the profile is not the signed-in user's own, tapping the send text
 * posts a ClickSendSugar event, and the shared sugar-view binding then runs as usual.
 */
package com.ixbeno.items.profile

import android.view.View
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.utils.ClickSendSugar

class ItemProfileReceiveSugarView : ItemProfileSugarView() {

    override val layoutId: Int
        get() = R.layout.item_profile_sugar_layout

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileSugarViewModel, position: Int) {
        // If no user is signed in, user_id here is null, so the check passes for any non-null
        // profile id.
        if (viewModel.currentModel().userId != UserService.user?.user_id) {
            viewHolder.itemView.findViewById<View>(R.id.sendNullText).setOnClickListener {
                ClickSendSugar.post()
            }
        }
        super.bind(viewHolder, viewModel, position)
    }
}
