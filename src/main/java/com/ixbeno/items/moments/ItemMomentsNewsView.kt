/*
 * Binds a moments-news list row: values from the view model's current model fill the name,
 * content, avatar, moment image and video marker views. The avatar and the whole row also get
 * click handlers that open a profile or the moment detail, or post a failure toast when the author
 * is anonymous or the moment is deleted.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.common.MomentsDetailActivity
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.ex.GlideBuilder

class ItemMomentsNewsView : IDefaultView<ItemMomentsNewsViewModel> {
    override val layoutId: Int = R.layout.item_moment_news

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemMomentsNewsViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)

        val name = viewHolder.itemView.findViewById<TextView>(R.id.item_moment_news_name)
        val content = viewHolder.itemView.findViewById<TextView>(R.id.item_moment_news_content)
        val avatar = viewHolder.itemView.findViewById<ImageView>(R.id.item_moment_news_avatar)
        val image = viewHolder.itemView.findViewById<ImageView>(R.id.item_moment_news_moment)
        val video = viewHolder.itemView.findViewById<ImageView>(R.id.item_moment_news_moment_video)

        // Each add pairs a selector on the model with a block that writes the selected value to a
        // view, and the bindings are tied to viewHolder.disposables.
        viewModel.toBind(viewHolder.disposables) {
            add({ this.name }, { name.text = this })
            add({ this.content }, { content.text = this })
            add({ this.avatar }, {
                GlideBuilder(avatar, this).apply {
                    placeholder(R.mipmap.ic_default_photo_circle)
                    circleCrop()
                }.build()
            })
            // isDeleted, read from currentModel, takes priority over the image string. A deleted
            // moment that has an image URL still shows the deleted icon, while a live moment with
            // an empty image hides the view.
            add({ this.image }, {
                if (viewModel.currentModel().isDeleted) {
                    image.visibility = View.VISIBLE
                    image.setImageResource(com.ixbeno.R.mipmap.ic_moment_deleted)
                } else {
                    if (this.isEmpty()) {
                        image.visibility = View.GONE
                    } else {
                        image.visibility = View.VISIBLE
                        GlideBuilder(image, this).apply {
                            placeholder(R.mipmap.ic_default_sudy_light_big)
                        }.build()
                    }
                }
            })
            // The video marker follows isVideo alone, whether or not the image is visible.
            add({ this.isVideo }, {
                if (this) {
                    video.visibility = View.VISIBLE
                } else {
                    video.visibility = View.GONE
                }
            })
        }

        // currentModel is read at click time, so a recycled holder acts on the model it holds at
        // that moment. An anonymous author never opens a profile, and UserService.isDaddy() only
        // chooses which toast string is posted.
        avatar.setOnClickListener {
            if (viewModel.currentModel().isAnonymous) {
                if (UserService.isDaddy()) post(ShowFailedToast(getString(R.string.daddy_cannot_see_me)))
                else post(ShowFailedToast(getString(R.string.baby_cannot_see_me)))
            } else {
                UserProfileActivity.start(viewHolder.itemView.context, viewModel.currentModel().userId)
            }
        }

        // Tapping a deleted moment posts the moment_delete toast instead of opening its detail
        // screen.
        viewHolder.itemView.setOnClickListener {
            if (viewModel.currentModel().isDeleted) {
                post(ShowFailedToast(getString(R.string.moment_delete)))
            } else {
                MomentsDetailActivity.start(viewHolder.itemView.context, viewModel.currentModel().momentId)
            }

        }
    }
}
