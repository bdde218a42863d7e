/*
 * Binds one popularity task row by looking up the title, action button, score and icon views, then
 * choosing the icon, texts and click target from the model's type code. Each click first logs a
 * Firebase Analytics event, then opens premium purchase, verification, profile editing, moment
 * posting, featuring or story recording. Completion and score are bound after the type switch, so
 * a finished task's button is disabled and relabelled done. Rx subscriptions started from clicks
 * are added to the holder's disposables.
 */
package com.ixbeno.items.popularity

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.toBind
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.common.PostMomentsActivity
import com.ixbeno.ui.feature.FeatureActivity
import com.ixbeno.ui.me.EditProfileActivity
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.ui.story.RecordStoryActivity
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.clickEditPopularity
import com.ixbeno.utils.clickFeaturedPopularity
import com.ixbeno.utils.clickPostPopularity
import com.ixbeno.utils.clickStoryPopularity
import com.ixbeno.utils.clickUpgradePopularity
import com.ixbeno.utils.clickVerifyPopularity
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute

import org.jetbrains.anko.startActivity

/**
 * Keeps the hosting activity, which the premium dialog, camera permission, photo picker and moment
 * and story screens are launched from.
 */
class ItemPopularityView(private val activity: AppCompatActivity) : IDefaultView<ItemPopularityViewModel> {

    override val layoutId: Int = R.layout.item_popularity

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemPopularityViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val title = viewHolder.itemView.findViewById<TextView>(R.id.title)
        val action = viewHolder.itemView.findViewById<TextView>(R.id.action)
        val scoreTv = viewHolder.itemView.findViewById<TextView>(R.id.score)
        val icon = viewHolder.itemView.findViewById<ImageView>(R.id.icon)

        // Everything bound inside this block is registered against the holder's disposables, so it
        // shares their lifetime.
        viewModel.toBind(viewHolder.disposables) {
            // Type codes "1" to "6" each set up a distinct task; any other code matches no branch,
            // so the views keep whatever icon, texts and click listener they already held.
            when (viewModel.currentModel().type) {
                "1" -> {
                    icon.setImageResource(R.mipmap.ic_getpremium)
                    title.setText(R.string.get_premium)
                    action.setText(R.string.upgrade)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickUpgradePopularity, null)
                        activity.showPremiumDialog(route = PayRoute.PopularityUpgrade)
                    }
                }

                "2" -> {
                    icon.setImageResource(R.mipmap.ic_verification)
                    title.setText(R.string.verification)
                    action.setText(R.string.verify)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickVerifyPopularity, null)
                        // The verification screen is chosen from UserService.isDaddy when the
                        // button is clicked, not when the row is bound.
                        if (UserService.isDaddy) {
                            MeFragment.goToIncomeVerify(viewHolder.itemView.context)
                        } else {
                            MeFragment.goToBeautyVerify(viewHolder.itemView.context)
                        }
                    }
                }

                "3" -> {
                    icon.setImageResource(R.mipmap.ic_completeyourprofile)
                    title.setText(R.string.complete_profile)
                    action.setText(R.string.edit_profile)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickEditPopularity, null)
                        // The subscription goes into the holder's disposables, so disposing that
                        // set also cancels it.
                        EditProfileActivity.start(viewHolder.itemView.context).subscribe().addTo(viewHolder.disposables)
                    }
                }

                "4" -> {
                    icon.setImageResource(R.mipmap.ic_postmoment_1)
                    title.setText(R.string.post_moment)
                    action.setText(R.string.post)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickPostPopularity, null)
                        // The permission result passes on only if MomentsHelper.postMoments
                        // returns true for this route, and the emitted value must then also be
                        // true before the photo picker opens.
                        activity.cameraPermission()
                                .filter { MomentsHelper.postMoments(activity, PayRoute.PopularityPostMoments) }
                                .subscribe {
                                    if (it) {
                                        TakePhotoHelper(activity).chooseMultiplePhoto(4, true) {
                                            // An empty selection opens nothing; only a non-empty
                                            // list of photos is passed to PostMomentsActivity.
                                            if (it.isNotEmpty()) {
                                                PostMomentsActivity.start(activity, it)
                                            }
                                        }
                                    }
                                }.addTo(viewHolder.disposables)
                    }

                }

                "5" -> {
                    icon.setImageResource(R.mipmap.ic_getfetured)
                    title.setText(R.string.get_featured)
                    action.setText(R.string.get)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickFeaturedPopularity, null)
                        viewHolder.itemView.context.startActivity<FeatureActivity>()
                    }
                }

                "6" -> {
                    icon.setImageResource(R.mipmap.ic_popularity_poststory)
                    title.setText(R.string.post_story)
                    action.setText(R.string.post)
                    action.setOnClickListener {
                        FirebaseAnalytics.getInstance(app).logEvent(clickStoryPopularity, null)
                        RecordStoryActivity.start(activity, viewHolder.disposables)
                    }
                }
            }
            // This comes after the type switch so that, for a complete task, the done label
            // replaces the label the branch set; the button is also disabled, which stops its
            // click listener from firing.
            add({ isComplete }, {
                action.isEnabled = !this
                if (this) {
                    action.setText(R.string.done)
                }
            })
            // The score text is already formatted by the view model, for example "+30 ", and is
            // shown unchanged.
            add({ score }, {
                scoreTv.text = this
            })
        }
    }
}
