/*
 * Fills one row of the sent-sugar list from an ItemSugarViewModel. Each model field is bound to
 * one view in item_sent_sugar: avatar, name, time, sugar, VIP badge and verification badge. The
 * click binding and the data bindings are both collected in the view holder's disposables. Tapping
 * anywhere on the row opens that user's profile.
 */
package com.ixbeno.items.sugar

import android.view.View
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

class ItemSugarView : IDefaultView<ItemSugarViewModel> {

    override val layoutId: Int = R.layout.item_sent_sugar

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemSugarViewModel, position: Int) {
        viewHolder.itemView.apply {
            viewModel.toEventBind(viewHolder.disposables) {
                // The click source is the whole row view. The user id is read through
                // currentModel() when the tap happens, so it always uses the row's current model.
                addAction({ clicks() }, this@apply to {
                    UserProfileActivity.start(context, viewModel.currentModel().userId)
                })
            }
            viewModel.toBind(viewHolder.disposables) {
                add({ avatar }, {
                    // Glide loads the avatar value into the avatar image. The default photo is
                    // shown until the load finishes.
                    GlideBuilder(findViewById<ImageView>(R.id.avatar), this).apply {
                        placeholder(R.mipmap.ic_default_photo_light)
                    }.build()
                })
                add({ username }, {
                    findViewById<TextView>(R.id.name).text = this
                })
                add({ time }, {
                    findViewById<TextView>(R.id.time).text = this
                })
                add({ sugar }, {
                    findViewById<TextView>(R.id.sugar).text = this
                })
                add({ isVip }, {
                    // GONE rather than INVISIBLE, so a non-VIP row keeps no space for the badge.
                    findViewById<View>(R.id.vip).visibility = if (this) View.VISIBLE else View.GONE
                })
                add({ verifyType }, {
                    // BEAUTY and INCOME show the same icon and NONE hides the badge. Any other
                    // VerifyType leaves the verify view's visibility and image unchanged.
                    when (this) {
                        VerifyType.BEAUTY, VerifyType.INCOME -> {
                            findViewById<View>(R.id.verify).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.verify).setImageResource(R.mipmap.ic_beauty_list)
                        }
                        VerifyType.NONE -> {findViewById<View>(R.id.verify).visibility = View.GONE}
                        else -> {}
                    }
                })
            }
        }
    }
}
