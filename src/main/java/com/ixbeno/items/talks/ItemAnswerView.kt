/*
 * Renders one answer row in a talk list and routes its taps. bind first wires click handlers for
 * the whole row, the like area and the avatar, then binds model fields to the row's views, and
 * both sets of subscriptions go into the view holder's disposables. Handlers read
 * viewModel.currentModel() when the tap happens, so they act on the model the row holds at that
 * moment, not at bind time. A tap on the like area only emits a request on viewModel.action; the
 * like state shown comes from the isLike binding.
 */
package com.ixbeno.items.talks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.talks.AnswerDetailActivity
import com.ixbeno.utils.LikeAnswerSuccess
import com.ixbeno.utils.ex.GlideBuilder

class ItemAnswerView(private val title: String, val answerCount: String, private val talkId: String) : IDefaultView<ItemAnswerViewModel> {
    override val layoutId: Int
        get() = R.layout.item_sugar_answer

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemAnswerViewModel, position: Int) {
        val itemView = viewHolder.itemView
        toEventBind(viewModel, viewHolder.disposables) {
            addAction({ clicks() },
                itemView to {
                    // Passes the constructor's title, answerCount and talkId along with the
                    // current answer, so the detail screen gets the talk context.
                    AnswerDetailActivity.start(itemView.context, viewModel.currentModel(), title, answerCount, talkId)
                },

                itemView.findViewById<View>(R.id.likeLayout) to {
                    // Requests the opposite of the current state: an answer with isLike true emits
                    // false.
                    viewModel.action.onNext(LikeAnswerSuccess(viewModel.currentModel().answerId, !viewModel.currentModel().isLike))
                },

                itemView.findViewById<View>(R.id.avatar) to {
                    val user = UserService.getUser()
                    // The viewer's own answers open their profile even when marked anonymous. With
                    // no signed-in user, user_id is null here, so the check fails unless userId is
                    // null too.
                    if (user?.user_id == viewModel.currentModel().userId) {
                        UserProfileActivity.start(itemView.context, viewModel.currentModel().userId)
                    } else {
                        // Anonymous answers do not open a profile
                        if (!viewModel.currentModel().isAnonymous) {
                            // Authors with isAnonymousForType set stay hidden from the viewer, and
                            // the toast text depends on UserService.isDaddy().
                            if (viewModel.currentModel().isAnonymousForType) {
                                if (UserService.isDaddy()) {
                                    post(ShowFailedToast(getString(R.string.daddy_cannot_see_me)))
                                } else {
                                    post(ShowFailedToast(getString(R.string.baby_cannot_see_me)))
                                }
                            } else {
                                UserProfileActivity.start(itemView.context, viewModel.currentModel().userId)
                            }
                        }
                    }
                }
            )
        }
        // Each add pairs a selector over the model with a block in which this is the selected
        // value.
        toBind(viewModel, viewHolder.disposables) {
            add({ answer }, {
                itemView.findViewById<TextView>(R.id.content).text = this
            })
            add({ username }, {
                itemView.findViewById<TextView>(R.id.username).text = this
            })
            add({ baseInfo }, {
                itemView.findViewById<TextView>(R.id.baseInfo).text = this
            })
            add({ likeCount }, {
                itemView.findViewById<TextView>(R.id.likeNumber).text = this
            })
            add({ isLike }, {
                itemView.findViewById<ImageView>(R.id.likeImage).isSelected = this
                // The text colour follows the like state, the same flag that sets the icon's
                // selected state.
                itemView.findViewById<TextView>(R.id.likeNumber).setTextColor(getColor(if (this) R.color.c108 else R.color.c5))
            })
            add({ avatar }, {
                GlideBuilder(itemView.findViewById<ImageView>(R.id.avatar), this).apply {
                    placeholder(R.mipmap.ic_default_photo_circle)
                    circleCrop()
                }.build()
            })
            // Base info is hidden when either anonymity flag is set, so isAnonymous false with
            // isAnonymousForType true still hides it.
            add({ isAnonymous || isAnonymousForType }, {
                itemView.findViewById<View>(R.id.baseInfo).visibility = if (this) View.GONE else View.VISIBLE
            })
        }
    }
}
