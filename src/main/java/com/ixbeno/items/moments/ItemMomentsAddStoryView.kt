/*
 * A row that starts story recording. A tap logs an analytics event, then opens the recording
 * screen with the holder's disposables so that work ends with the row. The default binding still
 * runs after the listener is set.
 */
package com.ixbeno.items.moments

import android.app.Activity
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbeno.R
import com.ixbeno.ui.story.RecordStoryActivity
import com.ixbeno.utils.addStoryMoment
import com.ixbeno.utils.ex.app

class ItemMomentsAddStoryView : IDefaultView<ItemMomentsAddStoryViewModel> {
    override val layoutId: Int = R.layout.item_moments_add_story

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemMomentsAddStoryViewModel, position: Int) {
        viewHolder.itemView.setOnClickListener {
            FirebaseAnalytics.getInstance(app).logEvent(addStoryMoment, null)
            // The cast requires the row's context to be an Activity; any other context throws
            // ClassCastException.
            RecordStoryActivity.start(it.context as Activity, viewHolder.disposables)
        }
        super.bind(viewHolder, viewModel, position)
    }
}
