/*
 * Binds the sent-sugar variant of the sugar item with its own layout. When the profile isn't the
 * viewer's, tapping sendNullText posts ClickToMessage. The listener is attached before the
 * parent's shared sugar binding runs.
 */
package com.ixbeno.items.profile

import android.view.View
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.utils.ClickToMessage

class ItemProfileSendSugarView : ItemProfileSugarView() {

    override val layoutId = R.layout.item_profile_send_sugar_layout

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileSugarViewModel, position: Int) {
        if (viewModel.currentModel().userId != UserService.getUser()?.user_id)
            viewHolder.itemView.findViewById<View>(R.id.sendNullText).setOnClickListener { post(ClickToMessage) }
        super.bind(viewHolder, viewModel, position)
    }

}
