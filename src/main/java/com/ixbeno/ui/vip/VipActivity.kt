/*
 * Shows a premium purchase screen: an endlessly looping carousel of privilege pages over a
 * cross-fading background, plus up to four price rows. initView builds parallel title, icon,
 * description and background lists, chosen by UserService.isDaddy(), and optionally drops their
 * last entry. It then feeds them to a PagerAdapter whose count is multiplied by 1000, so positions
 * wrap with a modulus. A page listener blends two background ImageViews, and a 4-second timer
 * advances the pager unless a touch ended within the last 4 seconds. Price rows come from the
 * lazily read GoogleVipListRequest map; taps log an analytics event chosen by the "data" extra and
 * start PaymentHelper.payVip.
 */
package com.ixbeno.ui.vip

import android.os.Bundle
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
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityVipBinding
import com.ixbeno.getParameters
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.PurchaseVipSuccess
import com.ixbeno.utils.getSignUpEnterPremiumContinue
import com.ixbeno.utils.getUpgradeNoVisitorContinue
import com.ixbeno.utils.ex.getApp
import com.ixbeno.utils.ex.transparentStatusBar
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.utils.pay.PaymentHelper
import com.ixbeno.utils.pay.VipPriceModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor

class VipActivity : EmptyActivity() {
    override val layoutId = R.layout.activity_vip

    lateinit var binding :ActivityVipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate because initView reads it; if the base class
        // runs initView during onCreate, the lateinit must already be set.
        binding = ActivityVipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    /**
     * Read on first access. Entries are looked up by month count, and key 0 holds the trial offer.
     */
    private val list by lazy { GoogleVipListRequest.get() }

    /**
     * Intent extra "data". A value of 0 or 1 selects which analytics event a purchase tap logs,
     * and 0 also lets the trial row show regardless of purchase state.
     */
    private val type by lazy { intent.getIntExtra("data", 0) }

    // 是否显示全部权限
    private val showAll by lazy { intent.getBooleanExtra("data1", false) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        val views: Array<View> = arrayOf(binding.close)
        transparentStatusBar(*views)
        PayRouteManager.go()
        val titleList = ArrayList<String>()
        val iconList = ArrayList<Int>()
        val descList = ArrayList<String>()
        val bgList = ArrayList<Int>()
        // The four lists are positional: index i of each describes the same page. Titles,
        // descriptions and backgrounds are read with position % iconList.size, so each array needs
        // at least iconList.size entries.
        if (UserService.isDaddy()) {
            getStringArr(R.array.daddy_renew_arr).forEach {
                titleList.add(it)
            }
            listOf(
                R.mipmap.ic_premium_vip_medal_new, R.mipmap.ic_premium_message_new,
                R.mipmap.ic_superlike, R.mipmap.ic_premium_visitors_new,
                R.mipmap.ic_premium_contact_info_new, R.mipmap.ic_premium_free_view_new,
                R.mipmap.ic_premium_traceless_visit_new, R.mipmap.ic_premium_control_see_you_new,
                R.mipmap.ic_premium_block_message_new, R.mipmap.ic_premium_all_privileges_new
            ).forEach {
                iconList.add(it)
            }
            listOf(
                R.mipmap.bg_premium_medal, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_superlike, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_contact, R.mipmap.bg_premium_match,
                R.mipmap.bg_premium_video, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_message, R.mipmap.bg_premium_visitors,
                R.mipmap.bg_premium_contact
            ).forEach {
                bgList.add(it)
            }
            getStringArr(R.array.daddy_premium_description_arr).forEach {
                descList.add(it)
            }
        } else {
            getStringArr(R.array.baby_renew_arr).forEach {
                titleList.add(it)
            }
            listOf(
                R.mipmap.ic_premium_vip_medal_new, R.mipmap.ic_premium_message_new,
                R.mipmap.ic_superlike, R.mipmap.ic_premium_visitors_new,
                R.mipmap.ic_premium_free_view_new, R.mipmap.ic_premium_traceless_visit_new,
                R.mipmap.ic_premium_block_message_new, R.mipmap.ic_premium_all_privileges_new
            ).forEach {
                iconList.add(it)
            }
            listOf(
                R.mipmap.bg_premium_medal, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_superlike, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_contact, R.mipmap.bg_premium_match,
                R.mipmap.bg_premium_video, R.mipmap.bg_premium_moments,
                R.mipmap.bg_premium_message, R.mipmap.bg_premium_visitors,
                R.mipmap.bg_premium_contact
            ).forEach {
                bgList.add(it)
            }
            getStringArr(R.array.baby_premium_description_arr).forEach {
                descList.add(it)
            }
        }
        // In both icon lists the all-privileges icon is last, so this removes that page. For
        // example, the daddy branch goes from 10 pages to 9.
        if (!showAll) {
            titleList.removeAt(titleList.size - 1)
            iconList.removeAt(iconList.size - 1)
            descList.removeAt(descList.size - 1)
            bgList.removeAt(bgList.size - 1)
        }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            // Multiplying by 1000 makes the pager look endless. With 9 icons there are 9000
            // positions, and position 4505 shows page 4505 % 9 = 5.
            override fun getCount(): Int = iconList.size * 1000

            // instantiateItem returns the inflated view itself, which is why isViewFromObject
            // compares by equality and this can remove the object directly.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                if (`object` is View) {
                    container.removeView(`object`)
                }
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The view is inflated without a parent and then added by hand, as PagerAdapter
                // requires instantiateItem to add the page to the container.
                val view =
                    LayoutInflater.from(this@VipActivity).inflate(R.layout.item_premium_dialog, null)
                container.addView(view)
                val linearLayout = view.findViewById<LinearLayout>(R.id.linearLayout)
                val image = view.findViewById<ImageView>(R.id.image)
                val title = view.findViewById<TextView>(R.id.title)
                val all = view.findViewById<TextView>(R.id.all)
                val description = view.findViewById<TextView>(R.id.description)
                linearLayout.gravity = Gravity.CENTER
                val icon = iconList[position % iconList.size]

                image.setImageResource(icon)
                title.text = titleList[position % iconList.size]

                // The page type is detected by its icon id. The all-privileges page swaps its
                // description for a button that opens PremiumActivity, and it exists only when
                // showAll is true.
                if (icon == R.mipmap.ic_premium_all_privileges_new) {
                    description.visibility = View.GONE
                    all.visibility = View.VISIBLE
                    all.setOnClickListener {
                        // 进入premium页面
                        view.context.startActivity<PremiumActivity>()
                    }
                } else {
                    description.visibility = View.VISIBLE
                    description.text = descList[position % iconList.size]
                }
                return view
            }
        }
        val indicator = binding.indicator
        // The indicator gets the real page count, not the inflated adapter count, so its dots wrap
        // with the carousel.
        indicator.setViewPager(binding.viewPager, iconList.size)

        binding.background2.setImageResource(bgList[0])
        // Both variables are captured and mutated by the listeners below: last by the scroll
        // listener, scrolledTime by the touch listener.
        var last = 0f
        var scrolledTime = -1L
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Repeated callbacks with an unchanged offset would only redo the same image and
                // alpha work.
                if (last == positionOffset) return
                // Once a scroll settles, the more opaque layer is loaded with the current page's
                // background and made fully visible, and the other layer is hidden.
                if (positionOffset == 0f) {
                    if (binding.background2.alpha > 0.5) {
                        binding.background2.setImageResource(bgList[position % iconList.size])
                        binding.background2.alpha = 1.0f
                        binding.background1.alpha = 0.0f
                    } else {
                        binding.background1.setImageResource(bgList[position % iconList.size])
                        binding.background1.alpha = 1.0f
                        binding.background2.alpha = 0.0f
                    }
                } else {
                    // During a scroll, floor and ceil pick the pages on either side. At position 3
                    // and offset 0.25, background1 shows bg[3] at alpha 0.75 and background2 shows
                    // bg[4] at alpha 0.25.
                    binding.background1.setImageResource(
                        bgList[floor(position + positionOffset).toInt() % iconList.size]
                    )
                    binding.background1.alpha = 1 - positionOffset
                    binding.background2.setImageResource(
                        bgList[ceil(position + positionOffset).toInt() % iconList.size]
                    )
                    binding.background2.alpha = positionOffset
                }

                last = positionOffset
            }
        })
        // 自动循环
        Observable.interval(4L, TimeUnit.SECONDS)
            .filter { System.currentTimeMillis() - scrolledTime > 4000L }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The interval ticks every 4 seconds, and the filter drops ticks within 4 seconds
                // of the last finger lift. Because scrolledTime starts at -1, the first tick
                // passes. Each tick moves the pager one page forward, which wraps visually through
                // the modulus.
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
            .addTo(disposables)
        // Returning false leaves the touch to the ViewPager, so swiping still works. This listener
        // only records when the touch ended.
        binding.viewPager.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                scrolledTime = System.currentTimeMillis()
            }
            false
        }
        // take(1) makes only the first click call finish.
        binding.close.clicks().take(1)
            .subscribe {
                finish()
            }
            .addTo(disposables)
        val binds = listOf(binding.layout1, binding.layout2, binding.layout3, binding.layout4)
        // May be null when the map has no key 0, and showTrial then hides the row.
        val trial = list[0]
        // The trial row reuses the first layout with fixed labels instead of prices taken from the
        // model.
        if (trial != null && showTrial(trial)) {
            //显示trial
            binds[0].layout_2.visibility = View.VISIBLE
            binds[0].month.text = "1 " + getString(R.string.month)
            binds[0].save.setText(R.string.after_trial)
            binds[0].totalMoney.setText(R.string.seven_day_trial)
            binds[0].layout_2.setOnClickListener {
                // type 0 and type 1 log different continue events. Any other type logs nothing
                // before payment starts.
                if (type == 0) {
                    FirebaseAnalytics.getInstance(getApp()).logEvent(
                        getSignUpEnterPremiumContinue(),
                        null
                    )
                } else if (type == 1) {
                    FirebaseAnalytics.getInstance(getApp()).logEvent(
                        getUpgradeNoVisitorContinue(),
                        null
                    )
                }
                PaymentHelper.payVip(this, trial.id, trial.item, trial.title, -1)
            }
        } else {
            binds[0].layout_2.visibility = View.GONE
        }
        // getValue throws NoSuchElementException if key 1, 3 or 6 is missing, so a non-empty map
        // must hold all three.
        if (!list.isEmpty()) {
            initPurchase(binds[1].layout_2, 1, list.getValue(1))
            initPurchase(binds[2].layout_2, 3, list.getValue(3))
            initPurchase(binds[3].layout_2, 6, list.getValue(6))
        }
    }

    /**
     * Returns true only for a non-daddy user with a non-null offer when the remote
     * baby_trial_switch is "1" and either is_purchased_vip is "0" or type is 0. A null user state
     * fails the purchase check, which leaves the result to type.
     */
    private fun showTrial(list: VipPriceModel?): Boolean {
        return when {
            UserService.isDaddy() -> false
            list == null -> false
            getParameters().baby_trial_switch == "1" && ("0" == UserService.getState()?.is_purchased_vip || type == 0) -> true
            else -> false
        }
    }

    /**
     * Fills one price row from the model and wires its tap to the same analytics and payment path
     * as the trial row.
     */
    private fun initPurchase(
        layout: View,
        month: Int,
        it: VipPriceModel
    ) {
        val monthView = layout.findViewById<TextView>(R.id.month)
        val saveView = layout.findViewById<TextView>(R.id.save)
        val totalMoneyView = layout.findViewById<TextView>(R.id.totalMoney)
        // Plural wording is used above one month: 3 gives "3 " followed by the months string.
        monthView.text = "$month " + if (month > 1) getString(R.string.months) else getString(
            R.string.month
        )
        // A saving of 0 or less shows a single space rather than an empty string.
        if (it.save > 0) saveView.text =
            String.format(getString(R.string.save_number), it.save)
        else saveView.text = " "
        totalMoneyView.text = it.totalPrice
        layout.setOnClickListener { view ->
            if (type == 0) {
                FirebaseAnalytics.getInstance(getApp()).logEvent(
                    getSignUpEnterPremiumContinue(),
                    null
                )
            } else if (type == 1) {
                FirebaseAnalytics.getInstance(getApp()).logEvent(
                    getUpgradeNoVisitorContinue(),
                    null
                )
            }
            PaymentHelper.payVip(this, it.id, it.item, it.title, -1)
        }
        // Each call adds its own subscription, tied to disposables, that closes the screen when a
        // PurchaseVipSuccess event arrives.
        PurchaseVipSuccess::class.java.toObservable()
            .subscribe {
                finish()
            }
            .addTo(disposables)
    }

    /**
     * The slide-down exit pairs with the slide_up transition set when the screen opens.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_down, R.anim.slide_down_exit)
    }
}
