/*
 * Shows the signed-in user's profile hub: it inflates a view binding, binds each MeModel field
 * from the view model to a view, and sends taps on each section to another screen or dialog.
 * initView sets the popularity level and a tappable support link. initBinding then wires the
 * model-to-view bindings and the click actions, sends Init to the view model, and listens for
 * popularity score updates. All subscriptions go into disposables. When the fragment is shown
 * again after being hidden, it sends CheckMeVip, and the companion helpers choose a verification
 * screen from the user's state fields.
 */
package com.ixbeno.ui.me

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.belnovia.toEvents
import com.torririx.base.BaseFragment
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.contactSudyId
import com.ixbeno.databinding.FragmentMeNewBinding
import com.ixbeno.dialog.dialogP
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.CoinMallActivity
import com.ixbeno.ui.common.UserMomentsActivity
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.story.StoryListActivity
import com.ixbeno.ui.verify.BeautyVerifiedActivity
import com.ixbeno.ui.verify.BeautyVerifyActivity
import com.ixbeno.ui.verify.BeautyVerifyPendingActivity
import com.ixbeno.ui.vip.PremiumActivity
import com.ixbeno.ui.vip.PremiumPendingActivity
import com.ixbeno.utils.CheckMeVip
import com.ixbeno.utils.Init
import com.ixbeno.utils.PopularityManager
import com.ixbeno.utils.PopularityScoreUpdated
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.setDrawables
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.rong.IMUtil
import org.jetbrains.anko.startActivity

class MeFragment : BaseFragment<MeViewModel, MeModel>() {
    override val layoutId: Int = R.layout.fragment_me_new
    override val viewModel = MeViewModel()
    /**
     * Assigned in onCreateView; initView and initBinding read it, so they must run after
     * onCreateView or the lateinit access throws.
     */
    lateinit var binding: FragmentMeNewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(layout: View) {
        initLevel()
        // The tip is appended first, and startUnderline, startForeground and startClick are all
        // taken after that, so all three spans cover only the support label appended below, never
        // the tip text.
        binding.companionClosed.text = buildSpannedString {
            append(R.string.companion_close_tip.getString())
            val underlineSpan = UnderlineSpan()
            val startUnderline = length
            val foregroundColorSpan  = ForegroundColorSpan(R.color.c1.getColor())
            val startForeground = length
            val clickableSpan = object: ClickableSpan() {
                override fun onClick(widget: View) {
                    // requireContext throws if the fragment is detached by the time the span is
                    // tapped.
                    IMUtil.startPrivate(requireContext(), contactSudyId, "Sudy")
                }
            }
            val startClick = length
            append(R.string.contact_support.getString())
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the label's start take the span,
            // while text inserted at its end does not.
            setSpan(clickableSpan, startClick, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(foregroundColorSpan, startForeground, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(underlineSpan, startUnderline, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // tapping the label would do nothing.
        binding.companionClosed.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun initBinding(layout: View) {

        // Each add registers a callback for one MeModel property, and inside it this is the
        // property's new value; the builder goes into disposables so the bindings end when those
        // are cleared.
        viewModel.toBuilder {
            add(MeModel::avatar) {
                // The placeholder shows until the avatar image loads, and circleCrop makes it
                // round.
                GlideBuilder(binding.avatar, this).apply {
                    placeholder(R.mipmap.bg_profilepic)
                    circleCrop()
                    build()
                }
            }

            add(MeModel::name) { binding.name.text = this }
            // profile_completed is a format string whose placeholder takes the completed value.
            add(MeModel::completed) { binding.completed.text = getString(R.string.profile_completed, this) }
            add(MeModel::premium) {
                if (this) {
                    binding.premium.setDrawables(R.mipmap.ic_premium_activation.getDrawable(), null, null, null)
                } else {
                    binding.premium.setDrawables(R.mipmap.ic_premium_normal.getDrawable(), null, null, null)
                }
            }
            add(MeModel::verify) {
                if(this) {
                    // The drawable is chosen from verifyType as read from viewModel.currentModel()
                    // at the moment verify changes, not from a bound value.
                    binding.verify.setDrawables(when (viewModel.currentModel().verifyType) {
                        VerifyType.INCOME -> R.mipmap.ic_beautyverify_activation.getDrawable()
                        VerifyType.BEAUTY -> R.mipmap.ic_beautyverify_activation.getDrawable()
                        else -> R.mipmap.ic_beautyverify_activation.getDrawable()
                    }, null, null, null)
                } else {
                    binding.verify.setDrawables(R.mipmap.ic_beautyverify_normal.getDrawable(), null, null, null)
                }
            }

            add(MeModel::redCircle) {
                // The bound value is ignored; a redCircle change only triggers a recheck of the
                // UserService flags.
                binding.redCircle.visibility = if(UserService.isThirdUser || UserService.cerifiedEmail) View.GONE else View.VISIBLE
            }

            add(MeModel::isPending) {
                // INVISIBLE rather than GONE keeps the pending badge's space in the layout.
                binding.pending.visibility = if(this) View.VISIBLE else View.INVISIBLE
            }

            add(MeModel::verifyText) { binding.verify.text = this }

        }.addTo(disposables)


        viewModel.toEvents {
            // Each pair maps a view to its handler, and clicks() turns that view's taps into
            // events.
            addAction({ clicks() },
                    binding.premiumLayout to {
                        // VIP users who are not certified go to the pending screen. Otherwise,
                        // non-VIP users first have the pay route set to MeCenterUpgrade, and
                        // PremiumActivity opens for both.
                        if (UserService.isVip && !UserService.isCertified) {
                            requireContext().startActivity<PremiumPendingActivity>()
                        } else {
                            if(!UserService.isVip) {
                                PayRouteManager.enter(PayRoute.MeCenterUpgrade)
                            }
                            requireContext().startActivity<PremiumActivity>()
                        }
                    },
                    binding.setting to openSettingAction(this@MeFragment),
                    binding.verifyLayout to {
                        // goToIncomeVerify calls goToBeautyVerify, so both branches reach the same
                        // screen choice.
                        if (UserService.isDaddy) {
                            goToIncomeVerify(requireContext())
                        } else {
                            goToBeautyVerify(requireContext())
                        }
                    },
                    binding.avatar to { UserProfileActivity.start(requireContext(), UserService.user?.user_id ?: "") },
                    binding.moments to { UserMomentsActivity.start(requireContext(), UserService.user?.user_id ?: "") },
                    binding.coins to {
                        CoinActivity.start(requireContext(), PayRoute.MeCenterCoin)
                    },
                    binding.feature to featureAction(this@MeFragment),
                    binding.pending to {
                        // The dialog's stream is subscribed here and its subscription is added to
                        // disposables, tying it to the fragment's lifetime.
                        requireActivity().dialogP(
                                R.string.profile_is_in_pending,
                                R.string.you_recently_edited_your_profile.getString()).subscribe().addTo(disposables)
                    },
                    binding.editProfile to {
                        // As with the dialog, the returned stream is subscribed and held in
                        // disposables.
                        EditProfileActivity.start(requireContext(), false).subscribe().addTo(disposables)
                    },
                    binding.popularity to popularityAction(this@MeFragment),
                    binding.babyPopularityLayout to babyPopularityAction(this@MeFragment),
                    binding.story to {
                        StoryListActivity.start(requireContext(), UserService.user?.user_id ?: "")
                    },
                    binding.coinMallLayout to {
                        requireActivity().startActivity<CoinMallActivity>()
                    })
        }
        // Init is sent only after the bindings and click events are registered, so the updates it
        // triggers have handlers in place.
        viewModel.action.onNext(Init)

        // Every PopularityScoreUpdated event reruns initLevel, so the label and progress follow
        // the new score.
        PopularityScoreUpdated::class.java.toObservable().subscribe {
            initLevel()
        }.addTo(disposables)

    }

    // Maps the popularity score to its level label and progress
    private fun initLevel() {
        // when takes the first matching branch, and neighbouring ranges share endpoints. A score
        // of 20 shows very_low, 40 shows low and 100 shows very_high. Anything below 0 or above
        // 100 falls to super_high.
        when (PopularityManager.score) {
            in 0..20 -> binding.level.text = R.string.very_low.getString()
            in 20..40 -> binding.level.text = R.string.low.getString()
            in 40..60 -> binding.level.text = R.string.medium.getString()
            in 60..80 -> binding.level.text = R.string.high.getString()
            in 80..100 -> binding.level.text = R.string.very_high.getString()
            else -> binding.level.text = R.string.super_high.getString()
        }
        // The raw score is passed as progress without clamping.
        binding.iconPopularity.setProgress(PopularityManager.score)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires when the fragment manager hides or shows this fragment; only the
        // shown case sends CheckMeVip.
        if (!hidden) {
            viewModel.action.onNext(CheckMeVip)
        }
    }

    companion object {
        fun goToIncomeVerify(context: Context) {
            // Delegates straight to goToBeautyVerify with the same context.
            goToBeautyVerify(context)
        }

        fun goToBeautyVerify(context: Context) {
            // The checks run in order and compare string codes on the non-null-asserted user. A
            // disabled flag of "1" opens the verified screen. Otherwise a change state of "0" lets
            // is_verify pick the screen, and any other change state picks by itself. For example,
            // state "0" with is_verify "1" opens the pending screen, and state "3" opens the
            // verified screen.
            if (UserService.user!!.beauty_verify_is_disabled == "1") {
                context.startActivity<BeautyVerifiedActivity>()
            } else if (UserService.user!!.change_beauty_verify_state == "0") {
                when (UserService.user!!.is_verify) {
                    "1" -> context.startActivity<BeautyVerifyPendingActivity>()
                    "2" -> context.startActivity<BeautyVerifiedActivity>()
                    else -> context.startActivity<BeautyVerifyActivity>()
                }
            } else {
                when (UserService.user!!.change_beauty_verify_state) {
                    "1" -> context.startActivity<BeautyVerifyPendingActivity>()
                    "2" -> context.startActivity<BeautyVerifiedActivity>()
                    "3" -> context.startActivity<BeautyVerifiedActivity>()
                    else -> context.startActivity<BeautyVerifyActivity>()
                }
            }
        }
    }

}
