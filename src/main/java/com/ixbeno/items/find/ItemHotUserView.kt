/*
 * Binds one recycler row for a user card: it reads fields from ItemHotUserViewModel through toBind
 * and writes them into the row's child views, then wires clicks through toEventBind. A row click
 * opens the profile, the like area pushes ToggleFollowEvent into viewModel.action, and the message
 * area first requests the block status, then checks chat permission before either opening a
 * private chat or showing a permission prompt. Every subscription is added to
 * viewHolder.disposables, so all of them share that holder's disposal.
 */
package com.ixbeno.items.find

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.CheckUserBlockMessageStatus
import com.ixbeno.content.request.UploadRecommendStatistics
import com.ixbeno.dialog.dialogP
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.ToggleFollowEvent
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.setDrawables
import com.ixbeno.utils.rong.IMUtil
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The fragment is used only for its viewLifecycleOwner, which scopes the permission-check
 * coroutine.
 */
class ItemHotUserView(private val fragment: Fragment) : IDefaultView<ItemHotUserViewModel> {

    override val layoutId = R.layout.item_hot_user

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemHotUserViewModel, position: Int) {
        with(viewHolder.itemView) {
            // When paddingTop is true, all four sides get 12.getPx(); otherwise the top is 0 and
            // the sides and bottom keep 12.getPx().
            if (viewModel.paddingTop) {
                setPadding(12.getPx().toInt(), 12.getPx().toInt(), 12.getPx().toInt(), 12.getPx().toInt())
            } else {
                setPadding(12.getPx().toInt(), 0, 12.getPx().toInt(), 12.getPx().toInt())
            }
            // Child views are looked up again on every bind call, not cached on the holder.
            val usernameTv = findViewById<TextView>(R.id.username)
            val baseInfoTv = findViewById<TextView>(R.id.baseInfo)
            val baseInfo2Tv = findViewById<TextView>(R.id.baseInfo2)
            val imageCountTv = findViewById<TextView>(R.id.imageCount)
            val videoCountTv = findViewById<TextView>(R.id.videoCount)
            val audioCount = findViewById<TextView>(R.id.audioCount)
            val recommendTips = findViewById<TextView>(R.id.recommendTips)
            val premium = findViewById<ImageView>(R.id.premium)
            val avatarIv = findViewById<ImageView>(R.id.avatar)
            val verify = findViewById<ImageView>(R.id.verify)
            val contactIv = findViewById<ImageView>(R.id.contact)
            val like = findViewById<TextView>(R.id.like)
            // Each add pairs a selector on the view model with a setter that writes the selected
            // value into a view.
            viewModel.toBind(viewHolder.disposables) {
                add({ username }) { usernameTv.text = it }
                add({ baseInfo }) { baseInfoTv.text = it }
                add({ baseInfo2 }) { baseInfo2Tv.text = it }
                // The placeholder shows until the avatar URL loads, and the image is loaded at
                // 120.getPx() with a 2.getPx() corner radius.
                add({ avatar }) { url ->
                    GlideBuilder(avatarIv, url).apply {
                        placeholder(R.mipmap.imgdefault_sudy_hot)
                        roundedCorner(2.getPx())
                        size(120.getPx().toInt())
                    }.build()
                }
                // INCOME and BEAUTY share the same badge image; NONE hides the badge.
                add({ verifyType }) { type ->
                    when (type) {
                        VerifyType.INCOME, VerifyType.BEAUTY -> {
                            verify.visibility = View.VISIBLE
                            verify.setImageResource(R.mipmap.ic_hot_user_beauty_verify)
                        }
                        VerifyType.NONE -> {
                            verify.visibility = View.GONE
                        }
                    }
                }
                // A contact value of -1 hides the icon; any other value is used directly as a
                // drawable resource id.
                add({ contact }) {
                    if (it == -1) {
                        contactIv.visibility = View.GONE
                    } else {
                        contactIv.visibility = View.VISIBLE
                        contactIv.setImageResource(it)
                    }
                }
                // The image count text is set only when the count is positive. The video and voice
                // counts below always set their text but are hidden at zero or below.
                add({ imageCount }) {
                    if (it > 0) {
                        imageCountTv.visibility = View.VISIBLE
                        imageCountTv.text = it.toString()
                    } else {
                        imageCountTv.visibility = View.GONE
                    }
                }
                add({ videoCount }) {
                    videoCountTv.text = it.toString()
                    videoCountTv.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                add({ voiceCount }) {
                    audioCount.text = it.toString()
                    audioCount.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                // recommendContent is treated as a string resource id and resolved only when it is
                // positive, so 0 hides the tip without a lookup.
                add({ recommendContent }) {
                    if (it > 0) {
                        recommendTips.text = it.getString()
                    }
                    recommendTips.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                add({ isVip }) {
                    premium.visibility = if (it) View.VISIBLE else View.GONE
                }
                // The follow state only swaps the start/left compound drawable; the other three
                // sides are cleared to null.
                add({ isFollow }) {
                    like.setDrawables(
                        if (it) R.mipmap.ic_sudy_follow_pressed.getDrawable() else R.mipmap.ic_sudy_follow_default.getDrawable(),
                        null, null, null)
                }
            }
            viewModel.toEventBind(viewHolder.disposables) {
                // The same clicks() source is attached to the row itself, likeLayout and
                // messageLayout, each with its own handler.
                addAction({ clicks() }, this@with to {
                    // currentModel() is read when the click happens, so a recycled holder acts on
                    // whatever model is bound at that moment.
                    UserProfileActivity.start(context, viewModel.currentModel().userId)
                }, findViewById<View>(R.id.likeLayout) to {
                    viewModel.action.onNext(ToggleFollowEvent)
                }, 
                    findViewById<View>(R.id.messageLayout) to {
                    CheckUserBlockMessageStatus(viewModel.currentModel().userId)
                        .request(false).subscribe {
                            // The blocked dialog appears only when blockmessage_is_open is "1" and
                            // being_liked is not "1", so a being_liked value of "1" lets the chat
                            // path continue despite the block.
                            if (it.blockmessage_is_open == "1" && it.being_liked != "1") {
                                context.dialogP(R.string.cannot_proceed, R.string.this_user_blocked_receiving_messages.getString()).subscribe().addTo(viewHolder.disposables)
                            } else {
                                // Launching in the view lifecycle scope cancels the permission
                                // check if the fragment's view is destroyed first.
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    // The lambda passed in is true only when the current user is
                                    // certified and both users like each other.
                                    val order = MessageManager.checkAllPermission(viewModel.currentModel().userId, { (UserService.isCertified() && viewModel.currentModel().isLikeEachOther)})
                                    Timber.e("permission  $order")
                                    if (order.canChat) {
                                        // The statistics upload is subscribed through catchError,
                                        // and opening the chat does not wait for it to finish.
                                        UploadRecommendStatistics(viewModel.currentModel().userId, "3")
                                            .request().catchError().subscribe().addTo(viewHolder.disposables)
                                        IMUtil.startPrivate(context, viewModel.currentModel().userId, viewModel.currentModel().username)
                                    } else {
                                        // If order.permission is null, nothing is shown and the
                                        // click has no visible effect.
                                        order.permission?.show(context, 5, viewModel.currentModel().userId, viewHolder.disposables)
                                    }
                                }
                            }
                        }.addTo(viewHolder.disposables)
                })
            }
        }
    }

}
