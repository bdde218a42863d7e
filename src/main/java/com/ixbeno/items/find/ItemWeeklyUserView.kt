/*
 * Binds one recycler row that shows two weekly featured users, hot and rich, from an
 * ItemWeeklyUserViewModel. bind first looks up the row's views. It then subscribes through toBind,
 * so the date and each user's avatar, name, number, VIP badge and verify badge are set from the
 * model's fields. Avatar taps, subscribed through toEventBind, open the tapped user's profile.
 * Both subscriptions go on the holder's disposables, and the default bind runs last.
 */
package com.ixbeno.items.find

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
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
import com.ixbeno.utils.ex.Scale

class ItemWeeklyUserView : IDefaultView<ItemWeeklyUserViewModel> {
    override val layoutId = R.layout.item_fm_star_weekly


    /**
     * Views are looked up again on every call, so no view references from an earlier bind of this
     * holder are kept in fields.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemWeeklyUserViewModel, position: Int) {
        with(viewHolder.itemView) {
            val date = findViewById<TextView>(R.id.item_fm_star_weekly_date)
            val hotName = findViewById<TextView>(R.id.item_fm_star_weekly_hottest_name)
            val richName = findViewById<TextView>(R.id.item_fm_star_weekly_richest_name)
            val hotDay = findViewById<TextView>(R.id.item_fm_star_weekly_hottest_sugar)
            val richSugar = findViewById<TextView>(R.id.item_fm_star_weekly_richest_sugar)
            val hotPhoto = findViewById<ImageView>(R.id.item_fm_star_weekly_hottest_avatar)
            val richPhoto = findViewById<ImageView>(R.id.item_fm_star_weekly_richest_avatar)
            val hotVip = findViewById<ImageView>(R.id.item_fm_star_weekly_hottest_user_vip)
            val richVip = findViewById<ImageView>(R.id.item_fm_star_weekly_richest_user_vip)
            val hotVerify = findViewById<ImageView>(R.id.item_fm_star_weekly_hottest_user_verify)
            val richVerify = findViewById<ImageView>(R.id.item_fm_star_weekly_richest_user_verify)

            // Each add pairs a selector on the model with a block that runs with the selected
            // value as its receiver.
            viewModel.toBind(viewHolder.disposables) {
                add({ time }) { date.text = this }
                add({ hot }) {
                    // Loads the avatar cropped to a circle and shows the default round photo until
                    // the image arrives.
                    GlideBuilder(hotPhoto, avatar).apply {
                        circleCrop()
                        placeholder(R.mipmap.ic_default_photo_circle)
                        scale(Scale.FIT)
                        build()
                    }
                    hotName.text = userName
                    hotDay.text = number
                    hotVip.isVisible = isVip
                    // INCOME and BEAUTY show the badge with the same icon, and NONE hides it. Any
                    // other type leaves the badge as an earlier bind of this recycled holder set
                    // it.
                    when (verifyType) {
                        VerifyType.INCOME, VerifyType.BEAUTY -> {
                            hotVerify.isVisible = true
                            hotVerify.setImageResource(R.mipmap.ic_beauty_list)
                        }
                        VerifyType.NONE -> hotVerify.isVisible = false
                        else -> {
                        }
                    }
                }
                // Mirrors the hot block for the rich user, except that its number goes to the
                // sugar label.
                add({ rich }) {
                    GlideBuilder(richPhoto, avatar).apply {
                        circleCrop()
                        placeholder(R.mipmap.ic_default_photo_circle)
                        scale(Scale.FIT)
                        build()
                    }
                    richName.text = userName
                    richSugar.text = number
                    richVip.isVisible = isVip
                    when (verifyType) {
                        VerifyType.INCOME, VerifyType.BEAUTY -> {
                            richVerify.isVisible = true
                            richVerify.setImageResource(R.mipmap.ic_beauty_list)
                        }
                        VerifyType.NONE -> richVerify.isVisible = false
                        else -> {
                        }
                    }
                }
            }
            // Tapping an avatar opens that user's profile
            viewModel.toEventBind(viewHolder.disposables) {
                // The user id is read through currentModel() when the tap happens, so a tap opens
                // the user bound at that moment rather than the one present when the listener was
                // attached.
                addAction(
                    { clicks() },
                    richPhoto to { UserProfileActivity.start(context, viewModel.currentModel().rich.userId) },
                    hotPhoto to { UserProfileActivity.start(context, viewModel.currentModel().hot.userId) }
                )
            }
            // Hands off to the default binding only after this row's subscriptions are registered.
            super.bind(viewHolder, viewModel, position)
        }
    }
}
