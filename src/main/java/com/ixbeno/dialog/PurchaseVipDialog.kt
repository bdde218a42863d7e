/*
 * Builds a modal, non-cancelable VIP upsell dialog: an endlessly looping pager of feature cards
 * over a cross-fading background image, up to four price rows, and a close button. The init block
 * does all the work: it fills parallel title/icon/description/background lists based on
 * UserService.isDaddy, then wires the adapter, scroll listener, auto-advance timer and purchase
 * buttons. The adapter and listeners read those lists by position modulo icons.size. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared when the dialog is dismissed,
 * including when a BecomeVip event arrives. Callers then use show() and dismiss().
 */
package com.ixbeno.dialog

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.screenWidth
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.parameters
import com.ixbeno.ui.vip.PremiumActivity
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.pay.PaymentHelper
import com.ixbeno.utils.pay.VipPriceModel
import com.ixbeno.utils.signUpEnterPremiumClose
import com.ixbeno.utils.signUpEnterPremiumContinue
import com.ixbeno.utils.upgradeNoVisitorClose
import com.ixbeno.utils.upgradeNoVisitorContinue
import com.ixbeno.widgets.PremiumCircleIndicator
import com.ixbeno.widgets.ViewPagerFixed
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 引导购买VIP的Dialog
 */
class PurchaseVipDialog(
        activity: Activity,
        private val type: Int,
        private val index: Int = 0,
        private val showAll: Boolean = true
) : BaseDialog {

    /**
     * Holds the auto-advance timer and the BecomeVip subscription; the dismiss listener disposes
     * it, so neither outlives the dialog.
     */
    private val disposable = CompositeDisposable()
    private val dialog: MaterialDialog
    private val iconRes: IntArray
    private val bgRes: IntArray
    /**
     * These four lists are read in parallel with the same index (position % icons.size), so their
     * entries must stay aligned.
     */
    private val titles = ArrayList<String>()
    private val icons = ArrayList<Int>()
    private val descriptions = ArrayList<String>()
    private val backgrounds = ArrayList<Int>()

    /**
     * Within this class, type is only compared with register and message, which choose the
     * analytics events and, for register, the trial path.
     */
    companion object {
        const val register = 0
        const val message = 1
        const val visitor = 2
        const val mainActivity = 1
        const val other = 2
        const val normal = 0
        const val private = 4
    }

    init {
        val inflater1 = LayoutInflater.from(activity)
        val dialogView = inflater1.inflate(R.layout.dialog_register_upgrade, null)
        // Used as a map from month count to price model, with key 0 for the trial offer and keys
        // 1, 3 and 6 for the paid rows below.
        val prices = GoogleVipListRequest.get()
        dialog = MaterialDialog(activity).apply {
            customView(null, dialogView, false, true)
            cancelOnTouchOutside(false)
            cancelable(false)
            // Any dismissal, whether from close, showTrialDialog, dismiss() or a BecomeVip event,
            // stops the timer and event subscriptions here.
            setOnDismissListener {
                disposable.dispose()
            }
        }

        // Sets an initial width of 90% of the screen; show() later widens it by the decor padding.
        dialog.window?.run {
            attributes = attributes.apply { width = (screenWidth * 0.9).toInt() }
        }
        // Logs an event only for register or message types; showTrialDialog then dismisses this
        // dialog and may open the trial dialog with no delay.
        dialogView.findViewById<View>(R.id.close).setOnClickListener {
            if (type == register) {
                FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumClose, null)
            } else if (type == message) {
                FirebaseAnalytics.getInstance(app).logEvent(upgradeNoVisitorClose, null)
            }
            showTrialDialog(prices[0], activity, 0)
        }

        // The two branches differ in string arrays and icon sets: 9 icons in the first and 7 in
        // the second. Both use the same 10 backgrounds.
        if (UserService.isDaddy) {
            for (title in R.array.daddy_renew_arr.getStringArr()) {
                titles.add(title)
            }
            iconRes = intArrayOf(
                    R.mipmap.ic_premium_vip_medal_new,
                    R.mipmap.ic_premium_message_new,
                    R.mipmap.ic_premium_visitors_new,
                    R.mipmap.ic_premium_contact_info_new,
                    R.mipmap.ic_premium_free_view_new,
                    R.mipmap.ic_premium_traceless_visit_new,
                    R.mipmap.ic_premium_control_see_you_new,
                    R.mipmap.ic_premium_block_message_new,
                    R.mipmap.ic_premium_all_privileges_new
            )
            for (icon in iconRes) {
                icons.add(icon)
            }
            bgRes = intArrayOf(
                    R.mipmap.bg_premium_medal,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_contact,
                    R.mipmap.bg_premium_match,
                    R.mipmap.bg_premium_video,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_message,
                    R.mipmap.bg_premium_visitors,
                    R.mipmap.bg_premium_contact
            )
            for (icon in bgRes) {
                backgrounds.add(icon)
            }
            for (description in R.array.daddy_premium_description_arr.getStringArr()) {
                descriptions.add(description)
            }
        } else {
            for (title in R.array.baby_renew_arr.getStringArr()) {
                titles.add(title)
            }
            iconRes = intArrayOf(
                    R.mipmap.ic_premium_vip_medal_new,
                    R.mipmap.ic_premium_message_new,
                    R.mipmap.ic_premium_visitors_new,
                    R.mipmap.ic_premium_free_view_new,
                    R.mipmap.ic_premium_traceless_visit_new,
                    R.mipmap.ic_premium_block_message_new,
                    R.mipmap.ic_premium_all_privileges_new
            )
            for (icon in iconRes) {
                icons.add(icon)
            }
            bgRes = intArrayOf(
                    R.mipmap.bg_premium_medal,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_contact,
                    R.mipmap.bg_premium_match,
                    R.mipmap.bg_premium_video,
                    R.mipmap.bg_premium_moments,
                    R.mipmap.bg_premium_message,
                    R.mipmap.bg_premium_visitors,
                    R.mipmap.bg_premium_contact
            )
            for (icon in bgRes) {
                backgrounds.add(icon)
            }
            for (description in R.array.baby_premium_description_arr.getStringArr()) {
                descriptions.add(description)
            }
        }
        // Drops the last entry of each list, so with showAll false the final card is not shown.
        if (!showAll) {
            titles.removeAt(titles.size - 1)
            icons.removeAt(icons.size - 1)
            descriptions.removeAt(descriptions.size - 1)
            backgrounds.removeAt(backgrounds.size - 1)
        }
        val viewPager: ViewPagerFixed = dialogView.findViewById(R.id.viewPager)
        val indicator : PremiumCircleIndicator = dialogView.findViewById(R.id.indicator)
        val bg1: ImageView = dialogView.findViewById(R.id.background1)
        val bg2: ImageView = dialogView.findViewById(R.id.background2)
        val layout1 : FrameLayout = dialogView.findViewById(R.id.layout1)
        val layout2 : FrameLayout = dialogView.findViewById(R.id.layout2)
        val layout3 : FrameLayout = dialogView.findViewById(R.id.layout3)
        val layout4 : FrameLayout = dialogView.findViewById(R.id.layout4)

        viewPager.adapter = object : PagerAdapter() {
            // A large count lets the user keep swiping in either direction and the cards repeat;
            // with 7 icons there are 7000 pages and page 15 shows card 1.
            override fun getCount(): Int = icons.size * 1000

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            // Only Views are returned by instantiateItem, so the type check always matches here.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                if(`object` is View){
                    container.removeView(`object`)
                }
            }

            // Each page is inflated fresh and added to the container; isViewFromObject matches on
            // that same View.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(dialogView.context).inflate(R.layout.item_premium_dialog,null)
                container.addView(view)
                val image: ImageView = view.findViewById(R.id.image)
                val title: TextView = view.findViewById(R.id.title)
                val all: TextView = view.findViewById(R.id.all)
                val description: TextView = view.findViewById(R.id.description)

                val icon = icons[position % icons.size]
                image.setImageResource(icon)
                title.text = titles[position % icons.size]
                // The all-privileges card hides the description and shows a link instead. The link
                // opens PremiumActivity and, after 1000 ms, may show the trial dialog.
                if ( icon == R.mipmap.ic_premium_all_privileges_new) {
                    description.visibility = View.GONE
                    all.visibility = View.VISIBLE
                    all.setOnClickListener {
                        view.context.startActivity(Intent(view.context, PremiumActivity::class.java))
                        showTrialDialog(prices[0], activity, 1000)
                    }
                } else {
                    description.visibility = View.VISIBLE
                    all.visibility = View.GONE
                    description.text = descriptions[position % icons.size]
                }
                return view
            }
        }
        // Starts at the card for index; for example, index 9 with 7 icons opens page 2.
        viewPager.setCurrentItem(index % icons.size, false)
        indicator.run {
            setViewPager(viewPager, icons.size)
        }

        // last stores the previous scroll offset so repeated callbacks are skipped; time is when
        // the finger last lifted, -1 until the first touch.
        var last = 0f
        var time : Long = -1
        // Shows the starting page's background before any scroll callback sets one.
        bg2.setImageResource(backgrounds[index % icons.size])
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Cross-fades two stacked backgrounds. At position 3 with offset 0.25, bg1 shows
            // background 3 at alpha 0.75 and bg2 shows background 4 at alpha 0.25.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The pager can report the same offset several times; skipping those calls avoids
                // resetting the same image resources.
                if (last == positionOffset) {
                    return
                } else if (positionOffset == 0f) {
                    // When the page settles, the layer that is already more than half visible
                    // takes the final image at full alpha, so the picture does not jump at the end
                    // of a swipe.
                    if (bg2.alpha > 0.5) {
                        bg2.setImageResource(backgrounds[position % icons.size])
                        bg2.alpha = 1f
                        bg1.alpha = 0f
                    } else {
                        bg1.setImageResource(backgrounds[position % icons.size])
                        bg1.alpha = 1f
                        bg2.alpha = 0f
                    }
                } else {
                    // 滑动过程中两张背景图按偏移量交叉淡入淡出
                    bg1.setImageResource(backgrounds[Math.floor((position + positionOffset).toDouble()).toInt() % icons.size])
                    bg1.alpha = 1 - positionOffset
                    // Math.ceil lands on the next page while the offset is between 0 and 1; floor
                    // and ceil only agree when the offset is 0, and that case is handled above.
                    bg2.setImageResource(backgrounds[Math.ceil((position + positionOffset).toDouble()).toInt() % icons.size])
                    bg2.alpha = positionOffset
                }
                last = positionOffset
            }

            override fun onPageSelected(position: Int) {

            }
        })
        // Returns false so the pager still handles the touch; the recorded release time pauses
        // auto-advance for the next 4 seconds.
        viewPager.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                time = System.currentTimeMillis()
            }
            false
        }

        val views = listOf<View>(layout1, layout2, layout3, layout4)
        val trial = prices[0]
        // Shows the first row as a 7-day free trial only if a trial price exists and showTrial
        // allows it; otherwise that row is hidden.
        if (trial!=null && showTrial(trial)) {
            views[0].visibility = View.VISIBLE
            views[0].findViewById<TextView>(R.id.month).setText(R.string._7_days)
            views[0].findViewById<TextView>(R.id.save).setText(R.string.limited_time_only)
            views[0].findViewById<TextView>(R.id.purchase).setText(R.string.free_trial)
            views[0].findViewById<TextView>(R.id.purchase).setOnClickListener {
                if (type == register) {
                    FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumContinue, null)
                } else if (type == message) {
                    FirebaseAnalytics.getInstance(app).logEvent(upgradeNoVisitorContinue, null)
                }
                PaymentHelper.payVip(activity, trial.id, trial.item, trial.title, -1)
            }
        } else {
            views[0].visibility = View.GONE
        }
        // Hides the divider in the last row only.
        val line = views.last().findViewById<View>(R.id.line)
        line.visibility = View.GONE
        // getValue throws if key 1, 3 or 6 is missing, so a non-empty price map must contain all
        // three.
        if(prices.isNotEmpty()) {
            initPurchase(activity, views[1], 1, prices.getValue(1))
            initPurchase(activity, views[2], 3, prices.getValue(3))
            initPurchase(activity, views[3], 6, prices.getValue(6))
        }

        // 用户4秒内没有手动滑动时自动翻到下一页
        Observable.interval(4, TimeUnit.SECONDS)
                .filter {
                    // Skips a tick if the user lifted a finger less than 4000 ms ago; because time
                    // starts at -1, the first tick always passes.
                    System.currentTimeMillis() - time > 4000
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The interval emits off the main thread, so observeOn moves the page change
                    // onto the main thread.
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }.addTo(disposable)

        // Closes the dialog whenever the BecomeVip observable emits; that also disposes both
        // subscriptions.
        BecomeVip::class.java.toObservable().subscribe {
            dialog.dismiss()
        }.addTo(disposable)
    }

    /**
     * True only when isDaddy is false, a trial exists, and baby_trial_switch is "1". In that case,
     * either is_purchased_vip is "0" or type is register.
     */
    private fun showTrial(trial: VipPriceModel?): Boolean {
        return if (!UserService.isDaddy && trial != null) {
            val userState = UserService.state
            ("0" == userState?.is_purchased_vip ||
                    type == register) && "1" == parameters.baby_trial_switch
        } else {
            false
        }
    }

    /**
     * Fills one price row with a month label, a savings line and a price button; tapping the
     * button logs the same events as the trial row and starts payVip with the model's id, item and
     * title.
     */
    private fun initPurchase(activity: Activity, view: View, month: Int, model: VipPriceModel) {
        val _month: TextView = view.findViewById(R.id.month)
        val _save: TextView = view.findViewById(R.id.save)
        val _purchase: TextView = view.findViewById(R.id.purchase)

        // Picks the plural string when month is above 1, giving for example "3 " followed by the
        // months text.
        _month.text = "$month ${if (month > 1) R.string.months.getString() else R.string.month.getString()}"
        if (model.save > 0) {
            val saveStr = R.string.save_number.getString()
            _save.text = String.format(saveStr, model.save)
        } else {
            // A single space instead of empty text when there is nothing to save.
            _save.text = " "
        }
        // Replaces the literal "Month" in the price text with the localized short form.
        _purchase.text = model.price.replace("Month", R.string.mo.getString())
        _purchase.setOnClickListener {
            if (type == register) {
                FirebaseAnalytics.getInstance(app).logEvent(signUpEnterPremiumContinue, null)
            } else if (type == message) {
                FirebaseAnalytics.getInstance(app).logEvent(upgradeNoVisitorContinue, null)
            }
            PaymentHelper.payVip(
                    activity,
                    model.id,
                    model.item,
                    model.title,
                    -1
            )
        }
    }

    /**
     * Always dismisses this dialog first. It then schedules RegisterTrialDialog only when isDaddy
     * is false, the trial is non-null, is_purchased_vip is "0", type is register and
     * baby_trial_switch is "1".
     */
    fun showTrialDialog(trial: VipPriceModel?, activity: Activity, delay:Long) {
        dialog.dismiss()
        if (!UserService.isDaddy && trial != null) {
            val userState = UserService.state
            if (userState?.is_purchased_vip == "0" &&
                    type == register &&
                    "1" == parameters.baby_trial_switch) {
                // Handler() binds to the calling thread's looper; both callers are click listeners
                // on the main thread.
                Handler().postDelayed({
                    RegisterTrialDialog(activity, trial).show()
                }, delay)
            }
        }
    }

    /**
     * The decor view's padding is read after dialog.show(), then added to 90% of the screen width.
     * The content area stays at 90% even though the window includes the padding.
     */
    override fun show() {
        dialog.show()
        val decorView1 = dialog.window!!.decorView
        val left = decorView1.paddingLeft
        val right = decorView1.paddingRight
        val width = screenWidth * 0.9 + left + right
        val window = dialog.window
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
