/*
 * Binds one recycler row that shows two users side by side. Plain fields such as names, info text,
 * avatars and badges go straight to their views through the view model's bind block. The type
 * value picks one of three layout helpers, which toggle the contact, picture, video, voice and
 * nearby badges for both users. Subscriptions are stored in the view holder's disposables. Clicks
 * on the whole row and on each user's half read the view model's current model at the moment of
 * the click.
 */
package com.ixbeno.items.find.push

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.recommend.RecommendActivity
import com.ixbeno.utils.ex.GlideBuilder
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Stateless view definition for the two-user push card; all per-row state comes from the view
 * model passed to bind.
 */
class ItemUserPushView : IDefaultView<ItemUserPushViewModel> {

    override val layoutId: Int = R.layout.item_user_push

    /**
     * Looks up every child view on each bind, then wires data bindings and click bindings, both
     * tied to viewHolder.disposables.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemUserPushViewModel, position: Int) {
        // Inside this block, find, context and this@with all refer to the row's item view.
        with(viewHolder.itemView) {
            val username1Tv = find<TextView>(R.id.username1)
            val username2Tv = find<TextView>(R.id.username2)
            val baseInfo1Tv = find<TextView>(R.id.baseInfo1)
            val baseInfo2Tv = find<TextView>(R.id.baseInfo2)
            val filterContent = find<TextView>(R.id.filterContent)
            val picture1 = find<TextView>(R.id.picture1)
            val picture2 = find<TextView>(R.id.picture2)
            val video1 = find<TextView>(R.id.video1)
            val video2 = find<TextView>(R.id.video2)
            val voice1 = find<TextView>(R.id.voice1)
            val voice2 = find<TextView>(R.id.voice2)
            val nearby1 = find<TextView>(R.id.nearby1)
            val nearby2 = find<TextView>(R.id.nearby2)
            val contact1 = find<ImageView>(R.id.contact1)
            val contact2 = find<ImageView>(R.id.contact2)
            val avatar1Iv = find<ImageView>(R.id.avatar1)
            val avatar2Iv = find<ImageView>(R.id.avatar2)
            val vip1Iv = find<ImageView>(R.id.vip1)
            val vip2Iv = find<ImageView>(R.id.vip2)
            val verify1Iv = find<ImageView>(R.id.verify1)
            val verify2Iv = find<ImageView>(R.id.verify2)
            val linearLayout = find<ViewGroup>(R.id.linearLayout)
            val linearLayout2 = find<ViewGroup>(R.id.linearLayout2)

            viewModel.toBind(viewHolder.disposables) {
                add({ username1 }, { username1Tv.text = this })
                add({ username2 }, { username2Tv.text = this })
                // removeSuffix strips one trailing separator only, so "25 / NY / " becomes "25 /
                // NY", and text without the suffix is left unchanged.
                add({ baseInfo1 }, { baseInfo1Tv.text = this.removeSuffix(" / ") })
                add({ baseInfo2 }, { baseInfo2Tv.text = this.removeSuffix(" / ") })
                // The avatar size and corner radius go through the px extension and are truncated
                // with toInt before they reach the image builder.
                add({ avatar1 }, {
                    GlideBuilder(avatar1Iv, this).apply {
                        placeholder(R.mipmap.imgdefault_sudy_recommendlist)
                        size(56.px.toInt())
                        roundedCorner(2.px.toInt())
                        build()
                    }
                })
                add({ avatar2 }, {
                    GlideBuilder(avatar2Iv, this).apply {
                        placeholder(R.mipmap.imgdefault_sudy_recommendlist)
                        size(56.px.toInt())
                        roundedCorner(2.px.toInt())
                        build()
                    }
                })
                // Only the first emitted type is used to lay out the card
                add({ type }, {
                    // Types that match no branch change neither filterContent nor any badge here.
                    when (this) {
                        "1" -> {
                            filterContent.text = getString(R.string.start_chatting_immediately)
                            // Type "1" is the only case that shows the contact icons, through
                            // setLikeView.
                            setLikeView(
                                viewModel, contact1, contact2,
                                picture1, picture2, video1, video2, voice1, voice2, nearby1, nearby2
                            )
                        }
                        "2", "7" -> {
                            filterContent.text = getString(R.string.wanna_view_more_photos)
                            // Types "2" and "7" use the same badge layout as "4" and "6"; only the
                            // headline string differs.
                            setAvatarView(
                                viewModel, contact1, contact2,
                                picture1, picture2, video1, video2, voice1, voice2, nearby1, nearby2
                            )
                        }
                        "4", "6" -> {
                            filterContent.text = getString(R.string.check_out_who_are_well_liked)
                            setAvatarView(
                                viewModel, contact1, contact2,
                                picture1, picture2, video1, video2, voice1, voice2, nearby1, nearby2
                            )
                        }
                        "3", "5" -> {
                            filterContent.text = getString(R.string.your_nearest_newbie)
                            // Types "3" and "5" show only the nearby labels.
                            setNearBy(
                                viewModel, contact1, contact2,
                                picture1, picture2, video1, video2, voice1, voice2, nearby1, nearby2
                            )
                        }
                    }
                }, { take(1) })
                add({ vip1 }, { vip1Iv.visibility = if (this) View.VISIBLE else View.GONE })
                add({ verify1 }, {
                    verify1Iv.visibility = if (this) View.VISIBLE else View.GONE
                    // The verified icon is assigned even when the view is hidden, so it is already
                    // set when it becomes visible.
                    verify1Iv.setImageResource(R.mipmap.ic_beauty_list)
                })
                add({ vip2 }, { vip2Iv.visibility = if (this) View.VISIBLE else View.GONE })
                add({ verify2 }, {
                    verify2Iv.visibility = if (this) View.VISIBLE else View.GONE
                    verify2Iv.setImageResource(R.mipmap.ic_beauty_list)
                })
            }
            // The row click opens RecommendActivity with the current type under the "data" key.
            // Each half of the row opens that user's profile.
            viewModel.toEventBind(viewHolder.disposables) {
                addAction({
                    clicks()
                }, this@with to {
                    // currentModel() is read when the click happens, not when the row is bound, so
                    // it uses whatever model the view model holds at that time.
                    context.startActivity<RecommendActivity>("data" to viewModel.currentModel().type)
                }, linearLayout to {
                    UserProfileActivity.start(context, viewModel.currentModel().userId1)
                }, linearLayout2 to {
                    UserProfileActivity.start(context, viewModel.currentModel().userId2)
                })
            }
        }
    }

    /**
     * Resets every badge first, then shows both contact icons. The first user shows a picture
     * count if it is above zero, otherwise a video count if that is above zero. The second user
     * can only show a picture count.
     */
    private fun View.setLikeView(
        viewModel: ItemUserPushViewModel,
        contact1: ImageView,
        contact2: ImageView,
        picture1: TextView,
        picture2: TextView,
        video1: TextView,
        video2: TextView,
        voice1: TextView,
        voice2: TextView,
        nearby1: TextView,
        nearby2: TextView
    ) {
        contact1.visibility = View.VISIBLE
        contact2.visibility = View.VISIBLE
        picture1.visibility = View.GONE
        picture2.visibility = View.GONE
        video1.visibility = View.GONE
        video2.visibility = View.GONE
        voice1.visibility = View.GONE
        voice2.visibility = View.GONE
        nearby1.visibility = View.GONE
        nearby2.visibility = View.GONE
        // The contact string is parsed as an index into ContactInfoImage; non-numeric text falls
        // back to 0. The index must lie within 0..7 because the table has eight entries.
        contact1.setImageResource(ContactInfoImage[viewModel.currentModel().contact1.toIntOrNull() ?: 0])
        contact2.setImageResource(ContactInfoImage[viewModel.currentModel().contact2.toIntOrNull() ?: 0])

        // toIntOrNull ?: 0 treats blank or non-numeric counts as zero. The toInt() inside is
        // reached only after the string has already parsed to a positive number. Re-printing
        // normalises the text, so "007" is shown as "7".
        if ((viewModel.currentModel().imageCount1.toIntOrNull() ?: 0) > 0) {
            picture1.visibility = View.VISIBLE
            picture1.text = viewModel.currentModel().imageCount1.toInt().toString()
            video1.visibility = View.GONE
            voice1.visibility = View.GONE
        } else {
            picture1.visibility = View.GONE
            // Example: imageCount1 "0" and videoCount1 "3" hide picture1 and show video1 with "3".
            if ((viewModel.currentModel().videoCount1.toIntOrNull() ?: 0) > 0) {
                video1.visibility = View.VISIBLE
                video1.text = viewModel.currentModel().videoCount1.toInt().toString()
                voice1.visibility = View.GONE
            } else {
                video1.visibility = View.GONE
                voice1.visibility = View.GONE
            }
        }

        // This branch never shows video2, so it keeps the GONE set by the reset at the top of this
        // method.
        if ((viewModel.currentModel().imageCount2.toIntOrNull() ?: 0) > 0) {
            picture2.visibility = View.VISIBLE
            picture2.text = viewModel.currentModel().imageCount2.toInt().toString()
            video2.visibility = View.GONE
            voice2.visibility = View.GONE
        } else {
            picture2.visibility = View.GONE
            voice2.visibility = View.GONE
        }
    }

    /**
     * Hides the contact and nearby views, then shows each user's picture and video counts
     * independently when they are above zero. Voice is always hidden.
     */
    private fun View.setAvatarView(
        viewModel: ItemUserPushViewModel,
        contact1: ImageView,
        contact2: ImageView,
        picture1: TextView,
        picture2: TextView,
        video1: TextView,
        video2: TextView,
        voice1: TextView,
        voice2: TextView,
        nearby1: TextView,
        nearby2: TextView
    ) {
        contact1.visibility = View.GONE
        contact2.visibility = View.GONE
        nearby1.visibility = View.GONE
        nearby2.visibility = View.GONE
        // Example: imageCount1 "2" and videoCount1 "1" show both picture1 "2" and video1 "1".
        // Unlike setLikeView, here picture and video can be visible together.
        if ((viewModel.currentModel().imageCount1.toIntOrNull() ?: 0) > 0) {
            picture1.visibility = View.VISIBLE
            picture1.text = viewModel.currentModel().imageCount1.toInt().toString()
        } else {
            picture1.visibility = View.GONE
        }
        if ((viewModel.currentModel().imageCount2.toIntOrNull() ?: 0) > 0) {
            picture2.visibility = View.VISIBLE
            picture2.text = viewModel.currentModel().imageCount2.toInt().toString()
        } else {
            picture2.visibility = View.GONE
        }

        if ((viewModel.currentModel().videoCount1.toIntOrNull() ?: 0) > 0) {
            video1.visibility = View.VISIBLE
            video1.text = viewModel.currentModel().videoCount1.toInt().toString()
        } else {
            video1.visibility = View.GONE
        }

        if ((viewModel.currentModel().videoCount2.toIntOrNull() ?: 0) > 0) {
            video2.visibility = View.VISIBLE
            video2.text = viewModel.currentModel().videoCount2.toInt().toString()
        } else {
            video2.visibility = View.GONE
        }

        // Voice badges are hidden in all three layout helpers.
        voice1.visibility = View.GONE
        voice2.visibility = View.GONE
    }

    /**
     * Hides every count and contact view and shows only the two nearby labels, filled with the raw
     * nearby strings from the current model.
     */
    private fun View.setNearBy(
        viewModel: ItemUserPushViewModel,
        contact1: ImageView,
        contact2: ImageView,
        picture1: TextView,
        picture2: TextView,
        video1: TextView,
        video2: TextView,
        voice1: TextView,
        voice2: TextView,
        nearby1: TextView,
        nearby2: TextView
    ) {
        contact1.visibility = View.GONE
        contact2.visibility = View.GONE
        picture1.visibility = View.GONE
        picture2.visibility = View.GONE
        video1.visibility = View.GONE
        video2.visibility = View.GONE
        voice1.visibility = View.GONE
        voice2.visibility = View.GONE
        nearby1.visibility = View.VISIBLE
        nearby2.visibility = View.VISIBLE
        nearby1.text = viewModel.currentModel().nearby1
        nearby2.text = viewModel.currentModel().nearby2
    }

    companion object {
        /**
         * Maps the numeric contact code to its icon by position, from phone at index 0 to qq at
         * index 7.
         */
        val ContactInfoImage = intArrayOf(
            R.mipmap.ic_push_contact_phone,
            R.mipmap.ic_push_contact_email,
            R.mipmap.ic_push_contact_instagram,
            R.mipmap.ic_push_contact_kik,
            R.mipmap.ic_push_contact_snapchat,
            R.mipmap.ic_push_contact_skype,
            R.mipmap.ic_push_contact_wechat,
            R.mipmap.ic_push_contact_qq
        )
    }

}
