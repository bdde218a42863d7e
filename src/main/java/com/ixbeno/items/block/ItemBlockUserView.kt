/*
 * Renders one blocked-user row, showing the username and a circle-cropped avatar taken from the
 * item's view model. A long click on the row opens a confirmation dialog, and choosing the
 * positive action sends an UnblockUserEvent carrying the user's id into the view model's action
 * stream, where ItemBlockUserViewModel handles it. Every subscription made here is added to the
 * holder's disposables.
 */
package com.ixbeno.items.block

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.dialog.DialogAction
import com.torririx.base.dialog.dialogPN
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.longClicks
import com.ixbeno.R
import com.ixbeno.utils.UnblockUserEvent
import com.ixbeno.utils.ex.GlideBuilder

class ItemBlockUserView : IDefaultView<ItemBlockUserViewModel> {

    override val layoutId: Int = R.layout.item_blocked_user

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemBlockUserViewModel, position: Int) {
        viewHolder.apply {
            val layout = itemView.findViewById<ViewGroup>(R.id.layout)
            val userName = itemView.findViewById<TextView>(R.id.userName)
            val avatarIv = itemView.findViewById<ImageView>(R.id.avatar)

            // Long-clicking the row asks for confirmation before unblocking the user
            viewModel.toEventBind(disposables) {
                // Every long click on the container opens a new dialog.
                addAction({ longClicks() }, layout to {
                    // The username is read through currentModel() when the click happens, not when
                    // the row is bound, so the prompt names whichever user the row holds at that
                    // moment.
                    itemView.context.dialogPN(R.string.unblock_user.getString(), itemView.context.getString(R.string.unblock_user_name, viewModel.currentModel().username), R.string.yes)
                            .filter { it is DialogAction.POSITIVE }
                            .subscribe { viewModel.action.onNext(UnblockUserEvent(viewModel.currentModel().id)) }
                            .addTo(disposables)
                })
            }

            viewModel.toBind(disposables) {
                // Each add pairs a selector on the model with the code that writes that value into
                // the view.
                add({ username }, { userName.text = this })
                add({ avatar }, {
                    GlideBuilder(avatarIv, this).apply {
                        placeholder(R.mipmap.ic_default_photo_circle)
                        circleCrop()
                        build()
                    }
                })
            }
        }
    }

}
