/*
 * Binds a moment row for list, detail or profile screens on top of ItemMomentsView. The detail and
 * isProfile flags choose which PayRoute each paid action reports. Detail also hides the comment
 * preview and skips row clicks, and isProfile restyles a list row by hiding the header and
 * collapsing dividers. Unless isTopic is set, tapping the hashtag opens UserMomentsActivity for
 * that tag.
 */
package com.ixbeno.items.moments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.ixbeno.R
import com.ixbeno.ui.common.MomentsDetailActivity
import com.ixbeno.ui.common.UserMomentsActivity
import com.ixbeno.utils.pay.PayRoute

class ItemNormalMomentsView(activity: Activity, val detail: Boolean, private val isProfile: Boolean = false, private val isTopic: Boolean = false) : ItemMomentsView<ItemMomentsModel, ItemNormalMomentsViewModel>(activity) {

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemNormalMomentsViewModel, position: Int) {
        // The base binding runs first, so the settings made below take effect after it.
        super.bind(viewHolder, viewModel, position)
        if (!isTopic) {
            // The model is read at click time through currentModel, so the tag follows later
            // updates to the row.
            viewHolder.itemView.findViewById<View>(R.id.hashTag).setOnClickListener {
                UserMomentsActivity.start(activity, "", viewModel.currentModel().hashTag, viewModel.currentModel().hashTagId)
            }
        }
        if (!this.detail) {
            val itemView = viewHolder.itemView
            val headerLayout = itemView.findViewById<View>(R.id.headerLayout)
            val line1 = itemView.findViewById<View>(R.id.line1)
            val line2 = itemView.findViewById<View>(R.id.line2)
            val line3 = itemView.findViewById<View>(R.id.line3)
            val topLine = itemView.findViewById<View>(R.id.topLine)
            val divider = itemView.findViewById<View>(R.id.divider)
            val vip = itemView.findViewById<View>(R.id.vip)
            val content = itemView.findViewById<TextView>(R.id.content)
            // Only non-detail rows get a row click. An ad opens its URL through an ACTION_VIEW
            // intent, and any other moment opens its detail screen by id.
            itemView.setOnClickListener {
                if (viewModel.currentModel().isAd) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(if (!viewModel.currentModel().adUrl.startsWith("http")) "http://" + viewModel.currentModel().adUrl else viewModel.currentModel().adUrl)
                    itemView.context.startActivity(intent)
                } else {
                    MomentsDetailActivity.start(itemView.context, viewModel.currentModel().id)
                }

            }
            if (isProfile) {
                headerLayout.visibility = View.GONE
                vip.visibility = View.INVISIBLE
                vip.layoutParams = vip.layoutParams.apply { width = 6.getPx().toInt() }
                // These top and bottom padding values are raw pixels, unlike the getPx-converted
                // widths around them.
                content.setPadding(content.paddingLeft, 80, content.paddingRight, 20)
                content.setTextColor(R.color.c4.getColor())
                // Divider, line1 and line3 collapse to zero height, while line2 and topLine stay
                // as 1-pixel rules.
                divider.layoutParams = divider.layoutParams.apply { height = 0 }
                line1.layoutParams = line1.layoutParams.apply { height = 0 }
                line2.layoutParams = line2.layoutParams.apply { height = 1 }
                line3.layoutParams = line3.layoutParams.apply { height = 0 }
                topLine.layoutParams = topLine.layoutParams.apply { height = 1 }
                itemView.setPadding(4.getPx().toInt(), itemView.paddingTop, 4.getPx().toInt(), itemView.paddingBottom)
            }
        }
    }

    /**
     * Profile takes precedence over detail, so a profile row reports the profile route even when
     * detail is true. The three route methods below follow the same order.
     */
    override fun videoRoute(): PayRoute {
        return if (isProfile) {
            PayRoute.ProfileMomentsVideo
        } else if (detail) PayRoute.MomentsDetailVideo else PayRoute.MomentsListVideo
    }

    override fun videoCoinRoute(): PayRoute {
        return if (isProfile) {
            PayRoute.ProfileMomentsVideoSugar
        } else if (detail) PayRoute.MomentsDetailVideoSugar else PayRoute.MomentsListVideoSugar
    }

    override fun commentRoute(): PayRoute {
        return if (isProfile) {
            PayRoute.ProfileMomentsComment
        } else if (detail) PayRoute.MomentsDetailComment else PayRoute.MomentsListComment
    }

    override fun likeRoute(): PayRoute {
        return if (isProfile) {
            PayRoute.ProfileMomentsLike
        } else if (detail) PayRoute.MomentsDetailLike else PayRoute.MomentsListLike
    }

    /**
     * In detail mode the comment preview is hidden entirely. List and profile rows use the base
     * layout.
     */
    override fun setCommentLayout(view: View, it: List<ItemMomentsCommentModel>, viewModel: ItemNormalMomentsViewModel) {
        if (!detail) {
            super.setCommentLayout(view, it, viewModel)
        } else {
            val commentLayout = view.findViewById<View>(R.id.commentLayout)
            commentLayout.visibility = View.GONE
        }
    }
}
