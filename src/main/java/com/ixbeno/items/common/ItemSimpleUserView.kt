/*
 * Binds one user row to the item_simple_user layout. Through toBind, each model field gets a
 * callback, and the subscriptions are handed the holder's disposables. Most callbacks set a single
 * view: remark, base info, the VIP badge and the verify icon. The lock flag goes through
 * bindState, which reloads the avatar, blurs or clears the name, and picks the click target.
 * Clicks read the id from currentModel when the tap happens.
 */
package com.ixbeno.items.common

import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.dialog.UnlockVisitorDialog
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.LightBlurTransformation
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder

class ItemSimpleUserView : IDefaultView<ItemSimpleUserViewModel> {

    override val layoutId: Int = R.layout.item_simple_user

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemSimpleUserViewModel, position: Int) {
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            add({ remark }, { itemView.findViewById<TextView>(R.id.remark).text = it })
            add({ isUnLock }, { bindState(viewModel, itemView, it) })
            // Strips one trailing "/ " and adds a two-space indent, so "25 / " shows as "  25 ".
            add({ baseInfo }, { itemView.findViewById<TextView>(R.id.baseInfo).text = "  ${it.removeSuffix("/ ")}" })
            add({ isVip }, {
                // Uses GONE rather than INVISIBLE, so a non-VIP row does not keep the badge's
                // space.
                itemView.findViewById<View>(R.id.isVip).visibility = if (it) View.VISIBLE else View.GONE
            })
            add({ verifyType }, {
                when (it) {
                    VerifyType.NONE -> itemView.findViewById<ImageView>(R.id.isVerify).visibility = View.GONE
                    // INCOME and BEAUTY show the same beauty-verify icon.
                    VerifyType.INCOME, VerifyType.BEAUTY -> {
                        with(itemView) {
                            findViewById<ImageView>(R.id.isVerify).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.isVerify).setImageResource(R.mipmap.ic_hot_user_beauty_verify)
                        }
                    }
                    else -> Unit
                }
            })
        }
    }

    // Locked users get a blurred avatar and name, and a tap opens the unlock dialog instead of the profile.
    private fun bindState(viewModel: ItemSimpleUserViewModel, view: View, displayIt: Boolean) {
        // Reads the whole current model, because the avatar and name are redrawn here even though
        // only the lock flag changed.
        val data = viewModel.currentModel()
        val builder = GlideBuilder(view.findViewById<ImageView>(R.id.avatar), data.avatar).apply {
            placeholder(R.mipmap.ic_default_photo_light)
            roundedCorner(4.px)
            // Only locked rows get the blur transform on top of the placeholder and the 4px
            // rounded corners.
            if (!displayIt) {
                addAnotherTransform(LightBlurTransformation())
            }
        }
        builder.build()
        view.findViewById<TextView>(R.id.username).text = "  ${data.username}  "
        view.setOnClickListener(null)
        if (!displayIt) {
            view.findViewById<TextView>(R.id.username).apply {
                // A BlurMaskFilter is not drawn under hardware acceleration on Android, so the
                // name view is switched to a software layer first.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // The blur radius scales with the font, so a 32px name gets a 10px blur.
                val radius = textSize / 3.2f
                val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                paint.maskFilter = filter
            }
            view.setOnClickListener { onUnlockClick(view, viewModel, it) }
        } else {
            // The filter is removed explicitly because a recycled view may still carry the blur
            // from a locked row.
            view.findViewById<TextView>(R.id.username).paint.maskFilter = null
            view.setOnClickListener { onProfileClick(view, viewModel, it) }
        }
    }

    private fun onUnlockClick(itemView: View, viewModel: ItemSimpleUserViewModel, view: View) {
        // The id is read at tap time, so the dialog follows the holder's current model rather than
        // the one seen at bind.
        UnlockVisitorDialog(itemView.context, viewModel.currentModel().id).show()
    }

    private fun onProfileClick(itemView: View, viewModel: ItemSimpleUserViewModel, view: View) {
        UserProfileActivity.start(itemView.context, viewModel.currentModel().id)
    }

}
