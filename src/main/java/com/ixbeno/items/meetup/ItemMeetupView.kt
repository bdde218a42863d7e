/*
 * Binds the meetup item layout. The apply button is styled once per created holder. Each bind
 * fills the avatar, name, text, wanted type, up to three images and location from the view model's
 * current model. The apply button is hidden on the signed-in user's own posts. Tapping it checks
 * chat permission. If chat is allowed, it sends a greeting once per user and meetup type, tracked
 * in preferences, and opens a private chat. Otherwise it shows the permission prompt.
 */
package com.ixbeno.items.meetup

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.stringArr
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.rong.IMMessage
import com.ixbeno.utils.rong.IMUtil
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.goToViewImages
import io.rong.message.TextMessage
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemMeetupView(
    private val fragment: Fragment
) : IDefaultView<ItemMeetupViewModel> {
    override val layoutId = R.layout.item_meet_up

    override fun initView(viewHolder: View, parent: ViewGroup): ItemViewHolder {
        // Built in initView rather than bind, so the drawable is made once per holder instead of
        // on every rebind.
        viewHolder.findViewById<Button>(R.id.apply).background = DrawableBuilder()
            .strokeWidth(2.px.toInt())
            .strokeColor(R.color.c1.color)
            .solidColor(R.color.c6.color)
            .rounded()
            .build()
        return super.initView(viewHolder, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemMeetupViewModel, position: Int) {
        viewHolder.itemView.apply {
            val button = findViewById<Button>(R.id.apply)
            val nickName = findViewById<TextView>(R.id.nickName)
            val content = findViewById<TextView>(R.id.content)
            val lookingFor = findViewById<TextView>(R.id.lookingFor)
            val location = findViewById<TextView>(R.id.location)
            val avatar = findViewById<ImageView>(R.id.avatar)
            val image1 = findViewById<ImageView>(R.id.image1)
            val image2 = findViewById<ImageView>(R.id.image2)
            val image3 = findViewById<ImageView>(R.id.image3)
            val model = viewModel.currentModel()
            // With no signed-in user the comparison is against null, so the button stays visible.
            button.visibility = if (model.userId == UserService.user?.user_id) View.GONE else View.VISIBLE
            val ivList = listOf(image1, image2, image3)
            GlideBuilder(avatar, model.avatar).apply {
                placeholder(R.mipmap.ic_default_photo_circle)
                circleCrop()
                build()
            }

            avatar.setOnClickListener {
                UserProfileActivity.start(context, model.userId)
            }
            nickName.text = model.username

            content.text = model.content
            this.setOnClickListener { content.clearFocus() }
            // meetupType is a 1-based numeric string: "2" selects index 1 of the array. Text that
            // is not numeric throws here.
            lookingFor.text = R.array.meetup_want_arr.stringArr[model.meetupType.toInt() - 1]
            // With no images, all three slots collapse. Otherwise they start INVISIBLE, so unused
            // slots keep their space and the zip below reveals only filled ones.
            ivList.forEach { image ->
                image.visibility = if (model.images.isEmpty()) View.GONE else View.INVISIBLE
            }
            // zip stops at the shorter list. With five images, only three slots are filled, but
            // the viewer still gets the full list and the tapped index.
            ivList.zip(model.images).forEachIndexed { index, pair ->
                pair.first.visibility = View.VISIBLE
                GlideBuilder(pair.first, pair.second).apply {
                    placeholder(R.mipmap.ic_default_sudy_light_big)
                    build()
                }
                pair.first.setOnClickListener {
                    pair.first.context.goToViewImages(model.images, ivList, index)
                }
            }
            button.setOnClickListener {
                val order = MessageManager.checkPermission(model.userId) {
                    false
                }
                if (order.canChat) {
                    // The per-user key stores the meetup types already greeted, so a repeat tap on
                    // the same type skips the message and only opens the chat.
                    val set = UserService.prefs?.getStringSet("meet_up_${model.userId}")
                        ?: emptySet<String>()
                    if (!set.contains(model.meetupType)) {
                        val message =
                            R.array.meetup_message_arr.stringArr[model.meetupType.toInt() - 1]
                        IMMessage.sendMessage(model.userId, TextMessage(message), message) {
                            MessageCountManager.consumeMessage(model.userId)
                        }
                        // set + type yields a new set, which replaces the stored one.
                        UserService.prefs?.edit()?.putStringSet(
                            "meet_up_${model.userId}",
                            set + model.meetupType
                        )?.apply()
                    }
                    IMUtil.startPrivate(context, model.userId, model.username)
                } else {
                    // Runs when chat is not allowed; the prompt's subscriptions go into the
                    // holder's disposables.
                    order.permission?.show(context, 6, model.userId, viewHolder.disposables)
                }
            }
            location.text = model.location
            // An empty location hides the row.
            location.visibility = if (model.location != "") View.VISIBLE else View.GONE
        }
    }

}
