/*
 * Binds companion row views to an ItemCompanionViewModel. initView halts the sound animation when
 * a holder is created. bind fills the avatar, name, age, voice length and status badge from the
 * view model's current model, then wires a click that opens that user's profile. The click
 * subscription is added to the holder's disposables.
 */
package com.ixbeno.items.companion

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.drawable
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.q42.android.scrollingimageview.ScrollingImageView
import com.ixbeno.R
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.companionClicks

class ItemCompanionView : IDefaultView<ItemCompanionViewModel> {

    override val layoutId: Int = R.layout.item_companion

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        // The scrolling sound image is stopped before the holder is built, so rows start with it
        // still.
        view.findViewById<ScrollingImageView>(R.id.soundView).stop()
        return super.initView(view, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemCompanionViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val avatar = itemView.findViewById<ImageView>(R.id.avatar)
        val statusFlag = itemView.findViewById<ImageView>(R.id.statusFlag)
        val name = itemView.findViewById<TextView>(R.id.name)
        val age = itemView.findViewById<TextView>(R.id.age)
        val duration = itemView.findViewById<TextView>(R.id.duration)
        val status = itemView.findViewById<TextView>(R.id.status)

        val model = viewModel.currentModel()

        GlideBuilder(avatar, model.avatar).apply {
            placeholder(R.mipmap.imgdefault_sudy_hot)
            roundedCorner(4.px)
            build()
        }
        name.text = model.name
        age.text = model.age.toString()
        // A double quote is appended as a seconds mark, e.g. a voiceLength of "12" shows as 12".
        duration.text = "${model.voiceLength}\""
        // The codes "0", "1" and "2" select available, busy and rest. Any other value leaves the
        // text, background and flag as they already were.
        when(model.status) {
            "0" -> {
                    status.text = R.string.available.string
                    status.background = R.mipmap.bg_sudy_companion_available_1.drawable
                    statusFlag.setImageResource(R.mipmap.bg_sudy_companion_available_2)
            }
            "1" -> {
                    status.text = R.string.busy.string
                    status.background = R.mipmap.bg_sudy_companion_busy_1.drawable
                    statusFlag.setImageResource(R.mipmap.bg_sudy_companion_busy_2)
            }
            "2" -> {
                    status.text = R.string.rest.string
                    status.background = R.mipmap.bg_sudy_companion_rest_1.drawable
                    statusFlag.setImageResource(R.mipmap.bg_sudy_companion_rest_2)
            }
        }

        // A new click subscription is made on each bind; adding it to viewHolder.disposables lets
        // it be disposed together with them.
        itemView.companionClicks().subscribe {
            UserProfileActivity.start(itemView.context, model.userId)
        }.addTo(viewHolder.disposables)

    }

}
