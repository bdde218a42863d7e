/*
 * Binds an ItemUserInfoViewModel row onto the item_sudy_user layout and decides what a tap does.
 * bind reads each field from currentModel(), shows or hides each optional view per value, and
 * installs a click listener gated by the constructor's type. SIMPLY always opens the profile, VIP
 * opens it only for VIP users, and VERIFY opens it for verified or VIP users. When access is
 * refused, a paywall dialog appears instead.
 */
package com.ixbeno.items.find

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.UnlockFeatureDialog
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.enums.ContactType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

/**
 * type selects the tap gating and defaults to SIMPLY; any value other than the three constants
 * makes the click listener do nothing, since the when has no else branch.
 */
class ItemUserInfoView(
    private val type: Int = SIMPLY
) : IDefaultView<ItemUserInfoViewModel> {

    companion object {

        const val SIMPLY = 0

        const val VIP = 1

        const val VERIFY = 2
    }

    override val layoutId: Int
        get() = R.layout.item_sudy_user

    /**
     * Each optional view gets its visibility set in both branches, so a recycled holder never
     * keeps the previous row's state.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemUserInfoViewModel, position: Int) {
        val name = viewHolder.itemView.findViewById<TextView>(R.id.item_sudy_user_name)
        val info = viewHolder.itemView.findViewById<TextView>(R.id.item_sudy_user_base_info)
        val time = viewHolder.itemView.findViewById<TextView>(R.id.item_sudy_user_location_time)
        val signature = viewHolder.itemView.findViewById<TextView>(R.id.item_sudy_user_signature)
        val imageCount = viewHolder.itemView.findViewById<TextView>(R.id.photo_number)
        val videoCount = viewHolder.itemView.findViewById<TextView>(R.id.media_number)
        val voiceCount = viewHolder.itemView.findViewById<TextView>(R.id.voice_number)
        val avatar = viewHolder.itemView.findViewById<ImageView>(R.id.item_sudy_user_avatar)
        val verify = viewHolder.itemView.findViewById<ImageView>(R.id.item_sudy_user_verify)
        val vip = viewHolder.itemView.findViewById<ImageView>(R.id.item_sudy_user_vip)
        val socialIcon = viewHolder.itemView.findViewById<ImageView>(R.id.socialIcon)
        val ivVIP = viewHolder.itemView.findViewById<ImageView>(R.id.vip)
        name.text = viewModel.currentModel().username
        // The avatar is requested at 72 with 2 corner rounding, both passed through the px
        // extension, and shows the placeholder until loaded.
        GlideBuilder(avatar, viewModel.currentModel().avatar).apply {
            placeholder(R.mipmap.imgdefault_sudy_recommendlist)
            size(72.px.toInt())
            roundedCorner(2.px.toInt())
            build()
        }
        info.text = viewModel.currentModel().baseInfo
        time.text = viewModel.currentModel().time
        signature.text = viewModel.currentModel().signature
        if (viewModel.currentModel().verifyIcon != null) {
            verify.visibility = View.VISIBLE
            // The non-null assertion rests on the null check just above, which reads the same
            // model value.
            verify.setImageDrawable(getDrawable(viewModel.currentModel().verifyIcon!!))
        } else {
            verify.visibility = View.GONE
        }
        // The vip badge and the separate ivVIP view always share the model's single isVip flag.
        if (viewModel.currentModel().isVip) {
            vip.visibility = View.VISIBLE
            ivVIP.visibility = View.VISIBLE
        } else {
            vip.visibility = View.GONE
            ivVIP.visibility = View.GONE
        }
        // Counters appear only when positive; unparseable counts were already turned into 0 by the
        // model.
        if (viewModel.currentModel().imageCount > 0) {
            imageCount.visibility = View.VISIBLE
            imageCount.text = viewModel.currentModel().imageCount.toString()
        } else {
            imageCount.visibility = View.GONE
        }
        if (viewModel.currentModel().videoCount > 0) {
            videoCount.visibility = View.VISIBLE
            videoCount.text = viewModel.currentModel().videoCount.toString()
        } else {
            videoCount.visibility = View.GONE
        }
        if (viewModel.currentModel().voiceCount > 0) {
            voiceCount.visibility = View.VISIBLE
            voiceCount.text = viewModel.currentModel().voiceCount.toString()
        } else {
            voiceCount.visibility = View.GONE
        }
        if (viewModel.currentModel().contact.isNotEmpty()) {
            socialIcon.visibility = View.VISIBLE
            // Any exception from resolving or setting the contact image is caught and printed,
            // leaving the icon visible with whatever image it held before.
            try {
                socialIcon.setImageResource(
                        ContactType.getProfileImage(
                                viewModel.currentModel().contact
                        )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            socialIcon.visibility = View.GONE
        }
        // The listener calls currentModel() when tapped rather than at bind time, and each bind
        // replaces the previous listener.
        viewHolder.itemView.setOnClickListener {
            when (type) {
                SIMPLY -> {
                    UserProfileActivity.start(it.context, viewModel.currentModel().id)
                }
                VIP -> {
                    if (UserService.isVip()) {
                        UserProfileActivity.start(it.context, viewModel.currentModel().id)
                    } else {
                        // The pay route is entered before the dialog shows, so it is recorded even
                        // if the user cancels.
                        PayRouteManager.enter(PayRoute.VipDetail)
                        MaterialDialog(viewHolder.itemView.context).apply {
                            title(R.string.unlock)
                            message(R.string.upgrade_to_premium_to_check)
                            // The upgrade action needs the item's context to be an Activity; any
                            // other context makes the tap do nothing.
                            positiveButton(R.string.upgrade) {
                                (viewHolder.itemView.context as? Activity)?.showPremiumDialog()
                            }
                            negativeButton(R.string.cancel)
                            show()
                        }
                    }
                }
                VERIFY -> {
                    // Either verification or VIP status unlocks the profile; otherwise
                    // UnlockFeatureDialog opens on the VerifyDetail route with the verify option
                    // shown.
                    if (UserService.isVerified() || UserService.isVip()) {
                        UserProfileActivity.start(it.context, viewModel.currentModel().id)
                    } else {
                        UnlockFeatureDialog(it.context, route = PayRoute.VerifyDetail, showVerify = true).show()
                    }
                }
            }
        }
    }
}
