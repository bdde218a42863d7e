/*
 * Shows a slide-up premium offer screen with a looping feature carousel, a cross-fading background
 * behind it, a buy button and a close button. initView picks one of two feature sets by
 * UserService.isDaddy() and fills parallel title, icon, description and background lists. A
 * PagerAdapter serves these lists, with positions wrapped modulo the icon count, and a page-change
 * listener blends two background ImageViews from the same lists. An Rx interval and the touch
 * listener share scrolledTime to pause auto-advance after a touch, and every Rx subscription is
 * added to disposables. Buying and closing both use the first entry of list; closing may post a
 * trial dialog before finishing, and a PurchaseVipSuccess event also finishes the screen.
 */
package com.ixbeno.ui.register

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnovia.addTo
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.DialogRegisterVipBinding
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.parameters
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.vip.PremiumActivity
import com.ixbeno.utils.PurchaseVipSuccess
import com.ixbeno.utils.ShowTrialDialog
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.transparentStatusBar
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.pay.PaymentHelper
import com.ixbeno.utils.pay.VipPriceModel
import com.ixbeno.utils.signUpEnterPremiumContinue

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.floor

import org.jetbrains.anko.internals.AnkoInternals

class RegisterVipActivity : EmptyActivity() {
    override val layoutId: Int = R.layout.dialog_register_vip
    lateinit var binding: DialogRegisterVipBinding
    private val list by lazy { GoogleVipListRequest.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, because reading the lateinit binding before this line
        // throws UninitializedPropertyAccessException.
        binding = DialogRegisterVipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        transparentStatusBar(binding.close)
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)


        val titles = mutableListOf<String>()
        val images = mutableListOf<Int>()
        val descriptions = mutableListOf<String>()
        val backgrounds = mutableListOf<Int>()
        // The daddy branch has 10 icons and the other has 8, while both background arrays hold 11
        // entries. Every lookup reduces its index modulo images.size, so only the first
        // images.size backgrounds are ever used.
        if (UserService.isDaddy()) {
            titles += R.array.daddy_renew_arr.getStringArr()
            val icon = intArrayOf(
                R.mipmap.ic_premium_vip_medal_new,
                R.mipmap.ic_premium_message_new,
                R.mipmap.ic_superlike,
                R.mipmap.ic_premium_visitors_new,
                R.mipmap.ic_premium_contact_info_new,
                R.mipmap.ic_premium_free_view_new,
                R.mipmap.ic_premium_traceless_visit_new,
                R.mipmap.ic_premium_control_see_you_new,
                R.mipmap.ic_premium_block_message_new,
                R.mipmap.ic_premium_all_privileges_new
            )
            icon.forEach {
                images.add(it)
            }
            val background = intArrayOf(
                R.mipmap.bg_premium_medal,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_superlike,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_contact,
                R.mipmap.bg_premium_match,
                R.mipmap.bg_premium_video,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_message,
                R.mipmap.bg_premium_visitors,
                R.mipmap.bg_premium_contact
            )
            background.forEach {
                backgrounds.add(it)
            }
            descriptions += R.array.daddy_premium_description_arr.getStringArr()
        } else {
            titles += R.array.baby_renew_arr.getStringArr()
            val icon = intArrayOf(
                R.mipmap.ic_premium_vip_medal_new,
                R.mipmap.ic_premium_message_new,
                R.mipmap.ic_superlike,
                R.mipmap.ic_premium_visitors_new,
                R.mipmap.ic_premium_free_view_new,
                R.mipmap.ic_premium_traceless_visit_new,
                R.mipmap.ic_premium_block_message_new,
                R.mipmap.ic_premium_all_privileges_new
            )
            icon.forEach {
                images.add(it)
            }
            val background = intArrayOf(
                R.mipmap.bg_premium_medal,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_superlike,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_contact,
                R.mipmap.bg_premium_match,
                R.mipmap.bg_premium_video,
                R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_message,
                R.mipmap.bg_premium_visitors,
                R.mipmap.bg_premium_contact
            )
            background.forEach {
                backgrounds.add(it)
            }
            descriptions += R.array.baby_premium_description_arr.getStringArr()
        }

        binding.viewPager.adapter = object : PagerAdapter() {
            // instantiateItem returns the inflated view itself as the page key, so identity with
            // the view is the match test.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

            // Large virtual page count so the pager appears to loop endlessly
            override fun getCount(): Int {
                // With 10 icons this gives 10000 pages, and page 23 shows item 3.
                return images.size * 1000
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                if (obj is View)
                    container.removeView(obj)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                // Inflated without a parent and then added to the container by hand; destroyItem
                // removes that same view.
                val view = LayoutInflater.from(this@RegisterVipActivity).inflate(
                    R.layout.item_premium_dialog,
                    null
                )
                val linearLayout =
                    view.findViewById<LinearLayout>(R.id.linearLayout)
                val image = view.findViewById<ImageView>(R.id.image)
                val title = view.findViewById<TextView>(R.id.title)
                val description = view.findViewById<TextView>(R.id.description)
                val all = view.findViewById<View>(R.id.all)
                container.addView(view)
                linearLayout.gravity = Gravity.CENTER
                // For example, position 17 with 8 icons gives index 1. Titles and descriptions use
                // the same index, so each string array needs at least images.size entries.
                val imageResId = images[position % images.size]
                image.setImageResource(imageResId)
                title.text = titles[position % images.size]
                // The all-privileges card hides the description and shows a link that opens
                // PremiumActivity.
                if (imageResId == R.mipmap.ic_premium_all_privileges_new) {
                    description.visibility = View.GONE
                    all.visibility = View.VISIBLE
                    all.setOnClickListener {
                        AnkoInternals.internalStartActivity(
                            view.context,
                            PremiumActivity::class.java,
                            arrayOf()
                        )
                    }
                } else {
                    description.visibility = View.VISIBLE
                    all.visibility = View.GONE
                    description.text = descriptions[position % images.size]
                }
                return view
            }
        }
        // The indicator gets the real feature count, so it shows one dot per feature rather than
        // one per virtual page.
        binding.indicator.setViewPager(binding.viewPager, images.size)
        binding.background2.setImageResource(backgrounds[0])

        // Cross-fades the two background images while the pager scrolls
        var lastOffset = 0f
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Skips repeated callbacks that carry an unchanged offset.
                if (lastOffset == positionOffset) return
                // An offset of 0 means the pager has settled. Whichever view is more than half
                // visible takes the settled page's image at full opacity, and the other view is
                // hidden.
                if (positionOffset == 0F) {
                    if (binding.background2.alpha > .5F) {
                        binding.background2.setImageResource(backgrounds[position % images.size])
                        binding.background2.alpha = 1F
                        binding.background1.alpha = 0F
                    } else {
                        binding.background1.setImageResource(backgrounds[position % images.size])
                        binding.background1.alpha = 1F
                        binding.background2.alpha = 0F
                    }
                } else {
                    // Mid-scroll, floor gives the current page and ceil gives the next one. For
                    // example, position 4 with offset 0.3 puts page 4 on background1 at alpha 0.7
                    // and page 5 on background2 at alpha 0.3.
                    binding.background1.setImageResource(backgrounds[floor(position + positionOffset).toInt() % images.size])
                    binding.background1.alpha = 1 - positionOffset
                    binding.background2.setImageResource(backgrounds[ceil(position + positionOffset).toInt() % images.size])
                    binding.background2.alpha = positionOffset
                }
                lastOffset = positionOffset
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Auto-advances the pager unless the user touched it within the last 4 seconds
        var scrolledTime = -1L
        // The first tick comes after 4 seconds. Because scrolledTime starts at -1, the filter
        // passes until the user lifts a finger from the pager. Ticks arrive off the main thread,
        // so observeOn moves setCurrentItem onto the main thread.
        Observable
            .interval(4, TimeUnit.SECONDS)
            .filter { System.currentTimeMillis() - scrolledTime > 4000 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }.addTo(disposables)
        // Returns false so the pager still receives and handles the touch itself.
        val onTouchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Only lifting the finger records the time, so the 4-second pause counts from the
                // end of the touch.
                scrolledTime = System.currentTimeMillis()
            }
            false
        }
        binding.viewPager.setOnTouchListener(onTouchListener)
        // take(1) handles only the first tap. The trial dialog is scheduled before finish, and
        // showTrialDialog posts it to a Handler with a 200 ms delay.
        binding.close.clicks()
            .take(1)
            .subscribe {
                showTrialDialog(list[0], 200)
                finish()
            }.addTo(disposables)
        // Buys the same first price model that the close path passes to the trial dialog.
        binding.buy.setOnClickListener { purchase(list[0]) }

        // Runs after all handlers are set up and uses the BabyTrialVip route whichever branch ran.
        PayRouteManager.enter(PayRoute.BabyTrialVip)
    }

    override fun initBinding() {
        super.initBinding()
        // Any PurchaseVipSuccess event closes this screen; the subscription is disposed together
        // with disposables.
        PurchaseVipSuccess::class.java.toObservable()
            .subscribe {
                finish()
            }.addTo(disposables)
    }

    // Back presses are ignored; the screen is closed via the close button
    override fun onBackPressed() {

    }

    /**
     * The analytics event is logged on every tap, but payVip runs only when the model is non-null,
     * with the model's id, item and title.
     */
    private fun purchase(model: VipPriceModel?) {
        FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumContinue, null)
        model?.apply {
            PaymentHelper.payVip(
                this@RegisterVipActivity,
                id,
                item,
                title,
                -1
            )
        }
    }

    /**
     * Does nothing for daddy users or a null model. Otherwise it posts ShowTrialDialog after delay
     * milliseconds, but only when is_purchased_vip equals the string "0" and baby_trial_switch
     * equals "1". A null state fails that check.
     */
    private fun showTrialDialog(model: VipPriceModel?, delay: Long) {
        if (UserService.isDaddy()) {
            return
        }
        if (model == null) {
            return
        }
        if (UserService.state?.is_purchased_vip == "0"
            && parameters.baby_trial_switch == "1"
        ) {
            Handler().postDelayed({
                ShowTrialDialog.post()
            }, delay)
        }
    }

    override fun finish() {
        // The transition is overridden after super.finish so that it replaces the default exit
        // animation.
        super.finish()
        overridePendingTransition(R.anim.slide_down, R.anim.slide_down_exit)
    }
}
