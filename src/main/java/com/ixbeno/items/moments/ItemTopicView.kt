/*
 * Renders one topic row in a recycler list. initView gives the inflated row a filled background
 * with rounded corners before handing it to the default holder setup. bind puts the model's
 * hashtag text into the row and makes the whole row open a moments screen for that topic.
 */
package com.ixbeno.items.moments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.ixbeno.R
import com.ixbeno.ui.common.UserMomentsActivity

import top.defaults.drawabletoolbox.DrawableBuilder

class ItemTopicView : IDefaultView<ItemTopicViewModel> {

    override val layoutId: Int = R.layout.item_topic

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        view.background = DrawableBuilder()
                .solidColor(R.color.c110.getColor())
                .cornerRadius(6.getPx().toInt())
                .build()
        return super.initView(view, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemTopicViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val model = viewModel.currentModel()
        val view = itemView.findViewById<TextView>(R.id.hashTag)
        view.text = model.hashTag
        itemView.setOnClickListener {
            // Each bind sets a new listener, so a recycled row opens the topic it now shows. The
            // listener passes both the tag text and its id.
            UserMomentsActivity.start(itemView.context, "", model.hashTag,model.hashTagId)
        }

    }

}
