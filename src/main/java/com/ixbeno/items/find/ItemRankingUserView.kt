/*
 * Binds one row of a user ranking list. Each call to bind looks up the row's child views. It then
 * registers bindings that push the view model's avatar, name, VIP flag, number, rank and
 * verification type into those views. It also registers a click action that opens the user's
 * profile. Both sets of subscriptions use the view holder's disposables, and the base bind runs
 * after them.
 */
package com.ixbeno.items.find

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder

class ItemRankingUserView : IDefaultView<ItemRankingUserViewModel> {
    override val layoutId = R.layout.item_fm_hotter
    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        return super.initView(view, group)
    }

    override fun bind(
        viewHolder: ItemViewHolder,
        viewModel: ItemRankingUserViewModel,
        position: Int
    ) {
        // Child views are looked up again on every bind rather than cached in the holder.
        val itemView = viewHolder.itemView
        val avatar = itemView.findViewById<ImageView>(R.id.item_fm_hotter_avatar)
        val userName = itemView.findViewById<TextView>(R.id.item_fm_hotter_name)
        val number = itemView.findViewById<TextView>(R.id.item_fm_hotter_number)
        val vip = itemView.findViewById<ImageView>(R.id.item_fm_hotter_user_vip)
        val noText = itemView.findViewById<TextView>(R.id.item_fm_hotter_no_text)
        val verify = itemView.findViewById<ImageView>(R.id.item_fm_hotter_user_verify)
        val noPic = itemView.findViewById<ImageView>(R.id.item_fm_hotter_no_image)
        // Each add pairs a selector on the view model with a block in which this is the selected
        // value, not the view model.
        viewModel.toBind(viewHolder.disposables) {
            add({ this.avatar }) {
                // The avatar is cropped to a circle at 108 by 108, with the circular default photo
                // shown until it loads.
                GlideBuilder(avatar, this).apply {
                    circleCrop()
                    placeholder(R.mipmap.ic_default_photo_circle)
                    size(108, 108)
                    build()
                }
            }
            add({ this.userName }) { userName.text = this }
            add({ isVip }) {
                vip.visibility = if (this) View.VISIBLE else View.GONE
            }
            add({ this.number }) { number.text = this }
            add({ ranking }) {
                // The top three ranks show an award icon instead of the number
                when (this) {
                    "1" -> {
                        noPic.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the hidden number's space, so swapping
                        // icon and text does not shift the row.
                        noText.visibility = View.INVISIBLE
                        noPic.setImageResource(R.mipmap.ic_award_1)
                    }
                    "2" -> {
                        noPic.visibility = View.VISIBLE
                        noText.visibility = View.INVISIBLE
                        noPic.setImageResource(R.mipmap.ic_award_2)
                    }
                    "3" -> {
                        noPic.visibility = View.VISIBLE
                        noText.visibility = View.INVISIBLE
                        noPic.setImageResource(R.mipmap.ic_award_3)
                    }
                    else -> {
                        // Ranks are matched as exact strings, so "4" or "01" land here and are
                        // shown as plain text.
                        noPic.visibility = View.INVISIBLE
                        noText.visibility = View.VISIBLE
                        noText.text = this
                    }
                }
            }
            add({ verifyType }) {
                // Beauty and income share one icon; any other unlisted value leaves the icon's
                // visibility and image unchanged.
                when (this) {
                    VerifyType.BEAUTY, VerifyType.INCOME -> {
                        verify.visibility = View.VISIBLE
                        verify.setImageResource(R.mipmap.ic_beauty_list)
                    }
                    VerifyType.NONE -> {
                        verify.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
        viewModel.toEventBind(viewHolder.disposables) {
            // userId is read from currentModel() when the click fires, so it uses the model held
            // at that moment rather than at bind time.
            addAction({ clicks() }, itemView to {
                UserProfileActivity.start(itemView.context, viewModel.currentModel().userId)
            })
        }
        super.bind(viewHolder, viewModel, position)
    }
}
