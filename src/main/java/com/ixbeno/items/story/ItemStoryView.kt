/*
 * Renders one story cell in a recycler list. The avatar background is styled once when the holder
 * is created, and each bind loads the avatar and cover images and wires a click handler. Click
 * subscriptions are tied to the holder's disposables. A click logs an analytics event and opens
 * PlayStoryActivity with the current model and the cover image view.
 */
package com.ixbeno.items.story

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.story.PlayStoryActivity
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.clickStoryStory
import java.util.concurrent.TimeUnit
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemStoryView : IDefaultView<ItemStoryViewModel> {

    override val layoutId: Int
        get() = R.layout.item_story

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        // This runs in initView, not bind, so the rounded solid background is set once per holder
        // and kept as holders are reused.
        view.findViewById<View>(R.id.avatarBg).background =
            DrawableBuilder().solidColor(getColor(R.color.c1)).rounded().build()
        return super.initView(view, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemStoryViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val avatarView = itemView.findViewById<ImageView>(R.id.avatar)
        val imageView = itemView.findViewById<ImageView>(R.id.image)
        val model = viewModel.currentModel()
        GlideBuilder(avatarView, model.avatar).apply {
            placeholder(R.mipmap.ic_default_photo_circle)
            circleCrop()
            build()
        }
        GlideBuilder(imageView, model.imageUrl).apply {
            placeholder(R.mipmap.imgdefault_moments_story)
            build()
        }
        viewModel.toEventBind(viewHolder.disposables) {
            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens the player once.
            addAction({ clicks().throttleFirst(500, TimeUnit.MILLISECONDS) }, itemView to {
                FirebaseAnalytics.getInstance(app).logEvent(clickStoryStory, null)
                // The model is read again at click time, and the cast requires the item's context
                // to be an Activity, otherwise it throws a ClassCastException.
                PlayStoryActivity.start(
                    itemView.context as Activity,
                    viewModel.currentModel(),
                    imageView
                )
            })
        }
    }
}
