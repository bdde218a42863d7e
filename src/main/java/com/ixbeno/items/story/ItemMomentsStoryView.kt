/*
 * Shows a story thumbnail, with a circular avatar when the layout has one, and starts story
 * playback when the thumbnail is tapped. bind ties the view model's image URL and avatar fields to
 * Glide loads and subscribes to throttled clicks. Both of these bindings are held in the holder's
 * disposables. Subclasses can override type to change which analytics event a tap logs.
 */
package com.ixbeno.items.story

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.story.PlayStoryActivity
import com.ixbeno.utils.clickStoryMoment
import com.ixbeno.utils.clickStoryProfile
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.Scale
import com.ixbeno.utils.ex.app
import java.util.concurrent.TimeUnit

open class ItemMomentsStoryView : IView<ItemMomentsStoryView.Holder, ItemStoryViewModel> {

    /**
     * Caches the row's views. avatar is nullable because findViewById returns null when the layout
     * has no avatar view.
     */
    class Holder(itemView: View) : ItemViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.image)

        val avatar: ImageView? = itemView.findViewById(R.id.avatar)
    }

    enum class Type {
        Moments, Profile
    }

    /**
     * Profile unless a subclass says Moments; Profile clicks log clickStoryProfile.
     */
    open val type: Type = Type.Profile

    override val layoutId: Int
        get() = R.layout.item_moments_story

    override fun initView(view: View, parent: ViewGroup): Holder {
        return Holder(view)
    }

    override fun bind(viewHolder: Holder, viewModel: ItemStoryViewModel, position: Int) {
        viewModel.toBind(viewHolder.disposables) {
            // Each add pairs a field selector with a loader that receives that field's value. Here
            // the cover URL fills the image view, with a placeholder shown until it loads.
            add({ it.imageUrl }, {
                GlideBuilder(viewHolder.image, it).apply {
                    scale(Scale.FILL)
                    placeholder(R.mipmap.ic_story_default)
                }.also {
                    it.build()
                }
            })

            add({ it.avatar }, {
                // Skipped entirely when the holder has no avatar view.
                viewHolder.avatar?.run {
                    GlideBuilder(this, it).apply {
                        placeholder(R.mipmap.ic_default_photo_circle)
                        circleCrop()
                    }.also { builder ->
                        builder.build()
                    }
                }
            })
        }
        // throttleFirst passes the first click and drops any others in the next 200 ms. For
        // example, taps at 0, 150 and 250 ms start playback only at 0 and 250.
        viewHolder.image.clicks()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe {
                when (type) {
                    Type.Moments -> FirebaseAnalytics.getInstance(app).logEvent(clickStoryMoment, null)
                    Type.Profile -> FirebaseAnalytics.getInstance(app).logEvent(clickStoryProfile, null)
                }
                // The cast requires the item to be hosted in an Activity context. The current
                // model and the thumbnail view are both passed along.
                PlayStoryActivity.start(viewHolder.itemView.context as Activity, viewModel.currentModel(), viewHolder.image)
            }
            .addTo(viewHolder.disposables)
    }

}
