/*
 * Renders one profile row with a voice clip. Tapping the clip layout toggles the shared
 * VoicePlayer, and the row reacts to four fields of its view model: url, duration, status and
 * autoPlay. The click handler reads viewModel.currentModel() at click time, so the toggle decision
 * uses the latest status. Both bind blocks register into viewHolder.disposables, so their
 * subscriptions live as long as the holder's disposables. The autoPlay binding clicks the layout
 * in code, so auto-play goes through the same toggle as a user tap.
 */
package com.ixbeno.items.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.q42.android.scrollingimageview.ScrollingImageView
import com.ixbeno.R
import com.ixbeno.utils.VoicePlayer

class ItemProfileVoiceView : IDefaultView<ItemProfileVoiceViewModel> {

    override val layoutId: Int = R.layout.item_profile_voice

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        val soundView = view.findViewById<ScrollingImageView>(R.id.soundView)
        // The speed is set once, when the holder is created, because bind only starts and stops
        // the animation.
        soundView.speed = 2f
        return super.initView(view, parent)
    }

    override fun bind(
            viewHolder: ItemViewHolder,
            viewModel: ItemProfileVoiceViewModel,
            position: Int
    ) {
        val itemView = viewHolder.itemView

        viewModel.toEventBind(viewHolder.disposables) {
            addAction({ clicks() }, itemView.findViewById<View>(R.id.voiceLayout)) {
                // Status 1 (loading) or 2 (playing): a click stops playback
                if (viewModel.currentModel().status == 1 || viewModel.currentModel().status == 2) {
                    VoicePlayer.stop()
                } else {
                    VoicePlayer.play(viewModel.currentModel().url)
                }
            }
        }
        viewModel.toBind(viewHolder.disposables) {
            add({ url }, {
                itemView.layoutParams = itemView.layoutParams.apply {
                    // An empty url collapses the row to zero height rather than removing it from
                    // the list. For example, "" gives height 0, and any other url wraps the
                    // content.
                    height = if (this@add.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
            add({ duration }, {
                // Appends a double-quote mark, so a duration of 12 renders as 12".
                itemView.findViewById<TextView>(R.id.duration).text = "${this}\""
            })
            add({ status }, {
                when (this) {
                    1 -> {
                        itemView.findViewById<ScrollingImageView>(R.id.soundView).stop()
                        itemView.findViewById<View>(R.id.progress).visibility = View.VISIBLE
                    }
                    // Codes 0, 3 and 4 stop the animation and hide the progress indicator. Any
                    // other code, including 2, animates the waveform.
                    3, 0, 4 -> {
                        itemView.findViewById<ScrollingImageView>(R.id.soundView).stop()
                        itemView.findViewById<View>(R.id.progress).visibility = View.GONE
                    }
                    else -> {
                        itemView.findViewById<ScrollingImageView>(R.id.soundView).start()
                        itemView.findViewById<View>(R.id.progress).visibility = View.GONE
                    }
                }
            })
            add({ autoPlay }, {
                if (this)
                    itemView.findViewById<View>(R.id.voiceLayout).performClick()
            })
        }
    }


}
