/*
 * Defines two Context extensions that show a bottom-sheet MaterialDialog for buying super likes
 * with coins, the first also carrying a looping feature carousel and an upgrade button. Each
 * builds its view inside apply before show(), pairs up to three price frames with
 * GetCoinMallItemRequest().superLikes, and keeps a single-choice selection in the frames'
 * CheckableConstraintLayout checked state. The buy button reads that state, compares
 * CoinManager.coin with the item's price, and either sends BuyCoinMallItemRequest or opens
 * CoinActivity with a PayRoute. The request's subscription goes into the caller's
 * CompositeDisposable, and on success the remaining count reaches the caller through buySuccess
 * before the dialog dismisses itself.
 */
package com.ixbeno.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnovia.addTo
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.BuyCoinMallItemRequest
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.vip.PremiumActivity
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.clickBuySuperLike
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.widgets.CheckableConstraintLayout
import com.ixbeno.widgets.PremiumCircleIndicator
import com.ixbeno.widgets.ViewPagerFixed

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.ceil
import kotlin.math.floor

import org.jetbrains.anko.startActivity

/**
buySuccess 回传购买后剩余的超级喜欢数量
 */
fun Context.showBuySuperLikeAndVipDialog(
    disposable: CompositeDisposable,
    buySuccess: (String) -> Unit
): MaterialDialog {
    // Every view and listener is wired inside apply on this scrollable custom view, so all of it
    // is in place before dialog.show() further down.
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
        R.layout.dialog_buy_super_like_vip,
        scrollable = true,
        noVerticalPadding = true
    )
        .cornerRadius(12f)
        .apply {
            // The peek height is set when the dialog is shown, after the view has been laid out
            // and has a real height, so the sheet opens at the content's height.
            setOnShowListener {
                setPeekHeight(view.height)
            }
            view.apply {
                // These four lists are filled in step and read by the pager and the scroll
                // listener with the same index, position % icons.size.
                val titles = mutableListOf<String>()
                val icons = mutableListOf<Int>()
                val descriptions = mutableListOf<String>()
                val bgIds = mutableListOf<Int>()
                // UserService.isDaddy() picks which set of title and description arrays and which
                // icon list fill the carousel.
                when {
                    UserService.isDaddy() -> {
                        for (s in R.array.daddy_renew_arr.getStringArr()) {
                            titles.add(s)
                        }

                        // Ten icons in this branch, so the carousel cycles through 10 pages and
                        // the indicator shows 10 dots.
                        for (id in intArrayOf(
                            R.mipmap.ic_premium_vip_medal_new,  //开通会员标志
                            R.mipmap.ic_premium_message_new, //查看消息
                            R.mipmap.ic_superlike,  //超级喜欢翻倍
                            R.mipmap.ic_premium_visitors_new,   //谁浏览了我
                            R.mipmap.ic_premium_contact_info_new,   //获取联系方式
                            R.mipmap.ic_premium_free_view_new,  //免费浏览隐私信息
                            R.mipmap.ic_premium_traceless_visit_new,    //无痕浏览数据
                            R.mipmap.ic_premium_control_see_you_new,    //谁可以看到你
                            R.mipmap.ic_premium_block_message_new,  //屏蔽匹配关键词的消息
                            R.mipmap.ic_premium_all_privileges_new
                        )) {
                            icons.add(id)
                        }

                        // Backgrounds line up by index with the icons, because the scroll listener
                        // looks them up with the same modulo as the pages.
                        for (bgId in intArrayOf(
                            R.mipmap.bg_premium_medal, //开通会员标志
                            R.mipmap.bg_premium_moments, //查看消息
                            R.mipmap.bg_premium_superlike, //超级喜欢翻倍
                            R.mipmap.bg_premium_moments,  //谁浏览了我
                            R.mipmap.bg_premium_contact, //获取联系方式
                            R.mipmap.bg_premium_match, //免费浏览隐私信息
                            R.mipmap.bg_premium_video, //无痕浏览数据
                            R.mipmap.bg_premium_moments, //谁可以看到你
                            R.mipmap.bg_premium_message, //屏蔽匹配关键词的消息
                            R.mipmap.bg_premium_visitors,
                            R.mipmap.bg_premium_contact
                        )) {
                            bgIds.add(bgId)
                        }

                        for (s in R.array.daddy_premium_description_arr.getStringArr()) {
                            descriptions.add(s)
                        }
                    }
                    else -> {
                        for (s in R.array.baby_renew_arr.getStringArr()) {
                            titles.add(s)
                        }

                        // Eight icons in this branch, giving an 8-page cycle.
                        for (id in intArrayOf(
                            R.mipmap.ic_premium_vip_medal_new,
                            R.mipmap.ic_premium_message_new,
                            R.mipmap.ic_superlike,
                            R.mipmap.ic_premium_visitors_new,
                            R.mipmap.ic_premium_free_view_new,
                            R.mipmap.ic_premium_traceless_visit_new,
                            R.mipmap.ic_premium_block_message_new,
                            R.mipmap.ic_premium_all_privileges_new
                        )) {
                            icons.add(id)
                        }

                        for (bgId in intArrayOf(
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
                        )) {
                            bgIds.add(bgId)
                        }

                        for (s in R.array.baby_premium_description_arr.getStringArr()) {
                            descriptions.add(s)
                        }
                    }
                }

                // All of these views come from the custom layout, so the ids must exist in
                // dialog_buy_super_like_vip.
                val viewPage = findViewById<ViewPagerFixed>(R.id.viewPager)
                val upgrade = findViewById<TextView>(R.id.upgrade)
                val buy = findViewById<TextView>(R.id.buy)
                val indicator = findViewById<PremiumCircleIndicator>(R.id.indicator)

                viewPage.adapter = object : PagerAdapter() {
                    // instantiateItem returns the page view itself as its key, so identity
                    // comparison is enough here.
                    override fun isViewFromObject(view: View, obj: Any): Boolean {
                        return view == obj
                    }

                    // Reports icons.size * 1000 pages so swiping keeps going; with 8 icons that is
                    // 8000 pages, and page 8 shows icon 0 again through the modulo in
                    // instantiateItem.
                    override fun getCount(): Int {
                        return icons.size * 1000
                    }

                    // Removes the view that instantiateItem returned once ViewPager drops the
                    // page, so only pages near the current one stay in the container.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        if (obj is View) container.removeView(obj)
                    }

                    // Inflates a fresh page on each call with no parent, so the view has to be
                    // added to the container by hand and returned as its own key.
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val itemView = LayoutInflater.from(this@showBuySuperLikeAndVipDialog)
                            .inflate(
                                R.layout.item_premium_dialog,
                                null
                            )

                        container.addView(itemView)

                        val linearLayout: LinearLayout = itemView.findViewById(R.id.linearLayout)
                        val image: ImageView = itemView.findViewById(R.id.image)
                        val title: TextView = itemView.findViewById(R.id.title)
                        val all = itemView.findViewById<TextView>(R.id.all)
                        val description: TextView = itemView.findViewById(R.id.description)

                        linearLayout.gravity = Gravity.CENTER
                        // Titles, descriptions and icons all use position % icons.size, so the
                        // title and description arrays need at least icons.size entries.
                        val icon = icons[position % icons.size]

                        image.setImageResource(icon)
                        title.text = titles[position % icons.size]

                        // The all-privileges page swaps its description for the "all" view, which
                        // opens PremiumActivity on click.
                        if (icon == R.mipmap.ic_premium_all_privileges_new) {
                            description.visibility = View.GONE
                            all.visibility = View.VISIBLE
                            all.setOnClickListener {
                                itemView.context.startActivity<PremiumActivity>()
                            }
                        } else {
                            description.visibility = View.VISIBLE
                            all.visibility = View.GONE
                            description.text =
                                descriptions[position % icons.size]
                        }

                        return itemView
                    }
                }

                // The indicator gets the real icon count, not the pager's count, so its dots
                // follow the icon cycle.
                indicator.setViewPager(viewPage, icons.size)

                val background1 = findViewById<ImageView>(R.id.background1)
                val background2 = findViewById<ImageView>(R.id.background2)
                // Primes background2 with bgIds[2] to match the starting page set at
                // viewPage.currentItem = 2, so the right image shows before any scroll.
                background2.setImageResource(bgIds[2])
                // Last positionOffset seen, shared across scroll callbacks so a repeated identical
                // offset does no work.
                var last = 0f
                viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        if (last == positionOffset) return

                        // 滑动时在两张背景图之间按偏移量渐变
                        when (positionOffset) {
                            // Offset 0 means the pager has settled on a page: whichever layer is
                            // more than half visible takes that page's image at full alpha and the
                            // other is hidden, so the next drag crossfades from a clean state.
                            0f -> {
                                if (background2.alpha > 0.5) {
                                    background2.setImageResource(bgIds[position % icons.size])
                                    background2.alpha = 1f
                                    background1.alpha = 0f
                                } else {
                                    background1.setImageResource(bgIds[position % icons.size])
                                    background1.alpha = 1f
                                    background2.alpha = 0f
                                }
                            }
                            else -> {
                                // While dragging, the offset lies between 0 and 1, so floor gives
                                // the current page and ceil the next. E.g. with 8 icons, position
                                // 7 and offset 0.25: background1 shows bgIds[7] at alpha 0.75 and
                                // background2 shows bgIds[8 % 8 = 0] at alpha 0.25.
                                background1.setImageResource(
                                    bgIds[floor(position + positionOffset).toInt() % icons.size]
                                )
                                background1.alpha = 1 - positionOffset
                                background2.setImageResource(
                                    bgIds[ceil(position + positionOffset).toInt() % icons.size]
                                )
                                background2.alpha = positionOffset
                            }
                        }
                        // Recorded only after the layers are updated, so a skipped callback leaves
                        // the previous state untouched.
                        last = positionOffset
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
                // Starts on page 2, matching the image already put on background2.
                viewPage.currentItem = 2

                // Opens the premium dialog tagged with the SuperLikeUpgrade route, separate from
                // the coin purchase below.
                upgrade.setOnClickListener {
                    this@showBuySuperLikeAndVipDialog.showPremiumDialog(payRoute = PayRoute.SuperLikeUpgrade)
                }

                val price1 = findViewById<FrameLayout>(R.id.price1)
                val price2 = findViewById<FrameLayout>(R.id.price2)
                val price3 = findViewById<FrameLayout>(R.id.price3)
                val prices = listOf(price1, price2, price3)

                // zip stops at the shorter list, so if fewer than three super-like items exist,
                // the extra price frames keep their layout defaults and get no click listener.
                val list = prices.zip(GetCoinMallItemRequest().superLikes)
                list.forEach { (price, mall) ->
                    val save = price.findViewById<TextView>(R.id.save)
                    val number = price.findViewById<TextView>(R.id.number)
                    val coins = price.findViewById<TextView>(R.id.coins)

                    // The saving badge shows only when discount is neither empty nor "0";
                    // INVISIBLE keeps its space in the layout. E.g. discount "20" shows the save_
                    // string with "20" followed by "%".
                    if (mall.discount != "" && mall.discount != "0") {
                        save.visibility = View.VISIBLE
                        save.text = getString(R.string.save_, mall.discount) + "%"
                    } else {
                        save.visibility = View.INVISIBLE
                    }

                    // E.g. goods_num "5" gives two lines: the count, then the super_like string in
                    // lower case.
                    number.text =
                        mall.goods_num + "\n" + R.string.super_like.getString().toLowerCase()
                    coins.text = mall.spend_coins_num + " " + R.string.coins.getString()

                    price.setOnClickListener {
                        // Unchecks all three frames before checking this one, so at most one is
                        // checked; the buy handler depends on that.
                        prices.forEach { it.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked = false }
                        price.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked = true
                        // Logs a Firebase Analytics event whose name clickBuySuperLike derives
                        // from the item's goods_num.
                        val event = clickBuySuperLike(mall.goods_num)
                        FirebaseAnalytics.getInstance(app).logEvent(event, null)
                    }
                }

                buy.setOnClickListener {
                    // Takes the mall item of the first checked frame; with nothing checked, let is
                    // skipped and the elvis branch posts a failure toast asking the user to pick a
                    // quantity.
                    list.firstOrNull { it.first.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked }
                        ?.let { (_, mall) ->
                            val payRoute = PayRoute.SuperLikeCoin
                            // An unparsable balance or price falls back to 0: a balance of "abc"
                            // cannot cover any positive price, while an unparsable price counts as
                            // 0 and passes the check.
                            val coin = CoinManager.coin.toIntOrNull() ?: 0
                            val price = mall.spend_coins_num.toIntOrNull() ?: 0
                            if (coin >= price) {
                                // The route is entered before the request is sent, and
                                // payRoute.buySuccess() runs only in the success handler.
                                PayRouteManager.enter(payRoute)
                                // The response's goods_count becomes the stored remaining
                                // super-like count and its coins_count the new coin balance; the
                                // subscription is added to the caller's disposable so the caller
                                // can cancel it.
                                BuyCoinMallItemRequest(mall.goods_id, mall.goods_type).request()
                                    .loading()
                                    .subscribe { o ->
                                        UserService.setRemainSuperLikeCount(o.goods_count)
                                        CoinManager.updateCoin(o.coins_count)
                                        payRoute.buySuccess()

                                        // The caller receives the remaining count as a String
                                        // before the dialog is dismissed.
                                        buySuccess(o.goods_count)

                                        dismiss()
                                    }
                                    .addTo(disposable)
                            } else {
                                // Not enough coins: CoinActivity opens with the same route instead
                                // of a purchase.
                                CoinActivity.start(this@showBuySuperLikeAndVipDialog, payRoute)
                            }
                        }
                        ?: post(ShowFailedToast(R.string.select_quantity_to_purchase.getString()))
                }
            }
        }

    // Shown only after every view and listener above is set up.
    dialog.show()

    // Returned so the caller can keep a handle and dismiss it.
    return dialog
}

/**
buySuccess 回传购买后剩余的超级喜欢数量
 */
@SuppressLint("SetTextI18n")
fun Context.showBuySuperLikeDialog(
    disposable: CompositeDisposable,
    buySuccess: (String) -> Unit
): MaterialDialog {
    // Same purchase flow as showBuySuperLikeAndVipDialog on the dialog_buy_super_like layout,
    // without the carousel, background crossfade or upgrade button.
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
        R.layout.dialog_buy_super_like,
        scrollable = true,
        noVerticalPadding = true
    )
        .cornerRadius(12f)
        .apply {
            // As above, the peek height waits until show, when the view has its laid-out height.
            setOnShowListener {
                setPeekHeight(view.height)
            }
            view.apply {
                val buy = findViewById<TextView>(R.id.buy)

                val price1 = findViewById<FrameLayout>(R.id.price1)
                val price2 = findViewById<FrameLayout>(R.id.price2)
                val price3 = findViewById<FrameLayout>(R.id.price3)
                val prices = listOf(price1, price2, price3)

                // Up to three frames are filled, and zip leaves any frame without a matching item
                // unset and unclickable.
                val list = prices.zip(GetCoinMallItemRequest().superLikes)
                list.forEach { (price, mall) ->
                    val save = price.findViewById<TextView>(R.id.save)
                    val number = price.findViewById<TextView>(R.id.number)
                    val coins = price.findViewById<TextView>(R.id.coins)

                    if (mall.discount != "" && mall.discount != "0") {
                        save.visibility = View.VISIBLE
                        save.text = getString(R.string.save_, mall.discount) + "%"
                    } else {
                        save.visibility = View.INVISIBLE
                    }

                    number.text =
                        mall.goods_num + "\n" + R.string.super_like.getString().toLowerCase()
                    coins.text = mall.spend_coins_num + " " + R.string.coins.getString()

                    price.setOnClickListener {
                        // Keeps the choice single: every frame is cleared before the clicked one
                        // is checked.
                        prices.forEach { it.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked = false }
                        price.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked = true
                        val event = clickBuySuperLike(mall.goods_num)
                        FirebaseAnalytics.getInstance(app).logEvent(event, null)
                    }
                }

                buy.setOnClickListener {
                    list.firstOrNull { it.first.findViewById<CheckableConstraintLayout>(R.id.rootLayout).isChecked }
                        ?.let { (_, mall) ->
                            val payRoute = PayRoute.SuperLikeVipCoin
                            val coin = CoinManager.coin.toIntOrNull() ?: 0
                            val price = mall.spend_coins_num.toIntOrNull() ?: 0
                            // Same 0 fallback for unparsable balance or price as in the carousel
                            // dialog.
                            if (coin >= price) {
                                PayRouteManager.enter(payRoute)
                                BuyCoinMallItemRequest(mall.goods_id, mall.goods_type).request()
                                    .loading()
                                    .subscribe { o ->
                                        UserService.setRemainSuperLikeCount(o.goods_count)
                                        // The balance is updated from the response before the
                                        // route's success hook and the caller's callback run.
                                        CoinManager.updateCoin(o.coins_count)
                                        payRoute.buySuccess()

                                        buySuccess(o.goods_count)

                                        // Dismissal comes last, after the stored counts are
                                        // updated and the caller has been told.
                                        dismiss()
                                    }
                                    .addTo(disposable)
                            } else {
                                // Not enough coins: opens CoinActivity with this dialog's route.
                                CoinActivity.start(this@showBuySuperLikeDialog, payRoute)
                            }
                        }
                        ?: post(ShowFailedToast(R.string.select_quantity_to_purchase.getString()))
                }
            }
        }

    // Shown once everything is wired, and returned to the caller.
    dialog.show()

    return dialog
}
