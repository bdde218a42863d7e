/*
 * Binds one comment row of a moment, showing the avatar as a circular image, the name, the content
 * with an optional colored reply prefix, and the time. Each add call pairs a selector on the model
 * with a block that writes the selected value into a view of the row. All of these are registered
 * through toBind with the holder's disposables. Taps on the avatar go to
 * ItemMomentsView.clickCommentAvatar.
 */
package com.ixbeno.items.moments

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.timeInterval

class ItemMomentsCommentView : IDefaultView<ItemMomentsCommentViewModel>{
    override val layoutId: Int = R.layout.item_social_moments_comment

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemMomentsCommentViewModel, position: Int) {
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            add({ it.avatar }) {
                val builder = GlideBuilder(itemView.findViewById<ImageView>(R.id.avatar), it)
                builder.placeholder(R.mipmap.ic_default_photo_circle)
                // The size is converted with px before the request is built, so the image is 48 in
                // that unit.
                builder.size(48.px)
                builder.circleCrop()
                builder.build()
            }
            add({
                // The label is added only when the commenter is the writer and either anonymous
                // flag is set, giving the username followed by the _write_ string in parentheses.
                if (it.isWriter && (it.writerIsAnonymous || it.isAnonymous)){
                    "${it.username}(${R.string._write_.string})"
                }else{
                    it.username
                }
            }){
                itemView.findViewById<TextView>(R.id.name).text = it
            }
            add({it.content}){
                val builder = SpannableStringBuilder()
                // The reply prefix needs a target id that is neither empty nor "0" and a nonempty
                // target name. These values are read from currentModel(), not from the selected
                // content.
                if (viewModel.currentModel().toUserId != "0" && viewModel.currentModel().toUserId.isNotEmpty() && viewModel.currentModel().toUserName.isNotEmpty()){
                    var string = SpannableString("@${viewModel.currentModel().toUserName}")
                    // The end is the name length plus one so the span also covers the @. For Bo,
                    // @Bo is colored from 0 to 3.
                    string.setSpan(ForegroundColorSpan(R.color.c1.color),0,viewModel.currentModel().toUserName.length+1,0)
                    builder.append(string).append(" ")
                }
                builder.append(it)
                itemView.findViewById<TextView>(R.id.content).text = builder
            }
            add({it.time}){
                itemView.findViewById<TextView>(R.id.time).text = it.timeInterval
            }

            itemView.findViewById<ImageView>(R.id.avatar).setOnClickListener {
                // The model is fetched when the avatar is tapped, not when the listener is set.
                ItemMomentsView.clickCommentAvatar(itemView.context,viewModel.currentModel())
            }
        }
    }
}
