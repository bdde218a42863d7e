/*
 * Renders the profile's service cards by inflating one item_profile_service child into the root
 * container for each service in the model's list. Binding goes through toBind with the view
 * holder's disposables, and the add block for the services property receives the list as its
 * receiver, so it can rebuild every card. Cards shown to anyone but the profile owner respond to
 * clicks. A viewer passing UserService.isDaddy gets a ProfileServiceDialog, and any other viewer
 * gets a failure toast.
 */
package com.ixbeno.items.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.ProfileServiceDialog
import com.ixbeno.utils.ex.companionClicks

class ItemProfileScrollServiceView : IDefaultView<ItemProfileScrollServiceViewModel> {

    override val layoutId = R.layout.item_profile_scroll_service

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileScrollServiceViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val root = itemView.findViewById<LinearLayoutCompat>(R.id.root)
        viewModel.toBind(viewHolder.disposables) {
            add(ItemProfileScrollServiceModel::services) {
                // Clearing first keeps a rerun of this block from appending a second set of cards
                // beside the old ones.
                root.removeAllViews()
                forEach { service ->
                    val child = LayoutInflater.from(itemView.context).inflate(R.layout.item_profile_service, root, false)
                    val type = child.findViewById<TextView>(R.id.type)
                    val bg = child.findViewById<ImageView>(R.id.bg)
                    val coins = child.findViewById<TextView>(R.id.coins)
                    // The type code picks the label and background: "0" gives text chat, "1" voice
                    // chat and "2" video chat. Any other code still inflates and adds the card but
                    // sets it to GONE, so it takes no space.
                    when (service.type) {
                        "0" -> {
                            type.text = getString(R.string.text_chat)
                            bg.setImageResource(R.mipmap.bg_profile_textchat)
                        }
                        "1" -> {
                            type.text = getString(R.string.voice_chat)
                            bg.setImageResource(R.mipmap.bg_profile_voicechat)
                        }
                        "2" -> {
                            type.text = getString(R.string.video_chat)
                            bg.setImageResource(R.mipmap.bg_profile_videochat)
                        }
                        else -> {
                            child.visibility = View.GONE
                        }
                    }
                    // Cost is shown as given, for example a cost of 30 becomes "30 " followed by
                    // the localized coins string. This runs for hidden cards too.
                    coins.text = "${service.cost} ${getString(R.string.coins)}"
                    val user = UserService.getUser()
                    // A null current user gives a null id, which never equals the non-null owner
                    // id, so logged-out viewers still get clickable cards.
                    if (user?.user_id != viewModel.currentModel().userId) {
                        // The click subscription is added to the view holder's disposables, not to
                        // the card, so its lifetime follows the holder.
                        child.companionClicks()
                                .subscribe {
                                    val context = child.context
                                    if (UserService.isDaddy())
                                        // this@add is the add block's receiver, the whole services
                                        // list, which is passed to the dialog along with the
                                        // tapped service.
                                        ProfileServiceDialog(context, service, this@add).show()
                                    else
                                        post(ShowFailedToast(getString(R.string.error_user_certify_failed)))
                                }.addTo(viewHolder.disposables)
                    }
                    root.addView(child)
                }
            }
        }
    }
}
