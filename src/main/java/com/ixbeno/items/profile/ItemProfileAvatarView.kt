/*
 * Renders a profile header row in a recycler list: a swipeable pager of the profile's photos,
 * private photos, video and verification pages, plus a page indicator, a follow button and a
 * premium badge. bind watches the view model's images, userId, premium and isFollow values and
 * turns follow clicks into ToggleFollowEvent. Each new image list builds a fresh
 * AvatarPagerAdapter. That adapter inflates one view per item when its list changes, then sets
 * each page up in instantiateItem from the item's type code, the model and the logged-in user's
 * state in UserService. Taps on locked content go to requestSecret, which chooses between a paid
 * view request, a sugar dialog, an upgrade dialog or posting ViewSecretChanged.
 */
package com.ixbeno.items.profile

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.drawable
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.statusBarHeight
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.showSugar50Dialog
import com.ixbeno.network.request.user.ViewSecretRequest
import com.ixbeno.ui.common.VideoPlayActivity
import com.ixbeno.utils.InviteUserToVerify
import com.ixbeno.utils.ToggleFollowEvent
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ViewSecretChanged
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.ex.updateMargin
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.widgets.InkPageIndicator
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * verifyType picks the artwork and text of type-4 verification pages, and fromTapit hides the
 * follow button whatever profile is shown.
 */
class ItemProfileAvatarView(private val verifyType: VerifyType, val fromTapit: Boolean) : IDefaultView<ItemProfileAvatarViewModel> {

    override val layoutId: Int
        get() = R.layout.item_square_pager

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Once the selection is made, a position equal to the adapter count is pulled back to
            // the last page without animation: with a count of 4, a selection of 4 becomes 3. The
            // post runs the jump later on the pager's queue rather than inside this callback.
            override fun onPageSelected(position: Int) {
                pager.post {
                    pager.adapter?.let {
                        pager.setCurrentItem(if (position == it.count) it.count - 1 else position, false)
                    }
                }
            }
        })
        return super.initView(view, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileAvatarViewModel, position: Int) {
        val pager = viewHolder.itemView.findViewById<ViewPager>(R.id.viewPager)
        val indicator = viewHolder.itemView.findViewById<InkPageIndicator>(R.id.indicator)
        val follow = viewHolder.itemView.findViewById<Button>(R.id.follow)
        val premium = viewHolder.itemView.findViewById<ImageView>(R.id.premium)
        viewModel.toBind(viewHolder.disposables) {
            // Every change of the image list replaces the adapter instead of updating the old one,
            // then re-attaches the indicator to the pager so it follows the new adapter.
            add({ images }, {
                // instantiateItem reads model, which is lateinit, so model has to be assigned
                // before the pager creates any page.
                pager.adapter = AvatarPagerAdapter(listOf(), viewModel.currentModel().baby.not(), viewHolder.itemView.context)
                (pager.adapter as? AvatarPagerAdapter)?.items = this
                (pager.adapter as? AvatarPagerAdapter)?.model = viewModel.currentModel()
                indicator.setViewPager(pager)
            })
            add({ userId }, {
                // Hidden on the logged-in user's own profile and whenever fromTapit is true. With
                // nobody logged in the id comparison fails, so the button shows unless fromTapit
                // is set.
                follow.visibility = if (this == UserService.user?.user_id || fromTapit) View.GONE else View.VISIBLE
            })
            add({ this.premium }, {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                premium.visibility = if (this) View.VISIBLE else View.INVISIBLE
            })
            add({ isFollow }, {
                follow.background = (if (this) R.mipmap.btn_profile_follow_pressed else R.mipmap.btn_profile_follow_default).drawable
            })
        }
        viewModel.toEventBind(viewHolder.disposables) {
            // Each click on follow maps to the ToggleFollowEvent object, which the view model
            // handles.
            add({ clicks() }, follow) { ToggleFollowEvent }
        }
    }

    /**
     * Pager adapter whose pages are pre-inflated views kept in views, in step with items. Each
     * item pairs a type code with a URL string.
     */
    inner class AvatarPagerAdapter(data: List<Pair<Int, String>>, val isDaddy: Boolean,
                                   val context: Context) : PagerAdapter() {

        var items: List<Pair<Int, String>> = data
            set(value) {
                // Lists are compared by value, so assigning an equal list skips re-inflation and
                // keeps the existing pages.
                if (field != value) {
                    field = value
                    views.clear()
                    val viewRes = arrayListOf<Int>()
                    // Type codes map to layouts: 0 is a normal image, 1 and 2 a private image, 3 a
                    // video, 4 and 5 a verification page. For these codes, index i of views
                    // matches index i of items.
                    value.forEach {
                        when (it.first) {
                            0 -> {
                                viewRes.add(R.layout.item_profile_image_normal)
                            }
                            1, 2 -> {
                                viewRes.add(R.layout.item_profile_image_secret)
                            }
                            3 -> {
                                viewRes.add(R.layout.item_profile_image_video)
                            }
                            4, 5 -> {
                                viewRes.add(R.layout.item_profile_verify)
                            }
                        }
                    }
                    viewRes.forEach {
                        // Views are inflated without a parent and kept. instantiateItem adds the
                        // same instance each time its page is shown.
                        val view = View.inflate(context, it, null)
                        views.add(view)
                    }
                    notifyDataSetChanged()
                    // The data change is announced again one second later. Handler() binds to the
                    // calling thread's Looper, so this setter has to run on a thread that has one,
                    // such as the main thread.
                    Handler().postDelayed({
                        notifyDataSetChanged()
                    }, 1000)
                }
            }
        /**
         * Supplies userId, canView and video to every page.
         */
        lateinit var model: ItemProfileAvatarModel
        private val views = arrayListOf<View>()

        /**
         * Fills the cached view for position from its type, its URL and the access flags, then
         * attaches it. destroyItem must have removed the view before the same position is
         * instantiated again, because adding a view that already has a parent throws.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            val type = items[position].first
            val url = items[position].second
            // locked unless a daddy (or nobody logged in) views another user's profile that can be viewed,
            // or is a VIP with free views left
            val locked = if (UserService.user?.isDaddy != false && UserService.user?.user_id != model.userId) {
                if (model.canView) false else if (UserService.isVip.not()) true else UserService.state?.secret_remaining_views == "0"
            } else true
            // Example: a logged-in VIP daddy on another user's profile, with canView false and
            // secret_remaining_views "3", gets locked false, unlocked false and freeViewing true.
            // With canView true, unlocked becomes true. On one's own profile, or for a non-daddy
            // user, locked is always true, so both other flags are false.
            val unlocked = locked.not() && model.canView
            val freeViewing = locked.not() && unlocked.not()
            when (type) {
                0 -> {
                    // For type 0 the inflated layout root is itself the ImageView.
                    GlideBuilder(view as ImageView, url).apply {
                        placeholder(R.mipmap.imgdefault_profilepic)
                    }.build()
                }
                1 -> {
                    val itemSecretViewLayout = view.findViewById<ViewGroup>(R.id.item_profile_image_secret_view_layout)
                    val freeViewingLayout = view.findViewById<ViewGroup>(R.id.freeViewingLayout)
                    val freeViewingUnlock = view.findViewById<ImageView>(R.id.freeViewingUnlock)
                    val secretImage = view.findViewById<ImageView>(R.id.profile_secret_image)
                    val freeViewNumber = view.findViewById<TextView>(R.id.freeViewNumber)
                    val freeViewText = view.findViewById<TextView>(R.id.freeViewText)
                    // The banner is offset by 16.px plus the status bar height through
                    // updateMargin, and the private overlay by the status bar height alone.
                    freeViewingLayout.updateMargin(16.px.toInt() + statusBarHeight)
                    itemSecretViewLayout.updateMargin(statusBarHeight)
                    freeViewingLayout.visibility = View.VISIBLE
                    // While freeViewing, the banner shows the remaining free views, and a null
                    // count shows an empty number. Otherwise the count is hidden and the generic
                    // private text shows.
                    if (freeViewing) {
                        freeViewNumber.visibility = View.VISIBLE
                        freeViewNumber.text = UserService.state?.secret_remaining_views ?: ""
                        freeViewText.setText(R.string.person_left_for_free_viewing)
                    } else {
                        freeViewNumber.visibility = View.INVISIBLE
                        freeViewNumber.text = "0"
                        freeViewText.setText(R.string.private_videos_and_pics)
                    }
                    freeViewingUnlock.visibility = View.GONE
                    itemSecretViewLayout.visibility = View.VISIBLE
                    // Type 1 always blurs the private image, whatever the access flags are.
                    GlideBuilder(secretImage, url).apply {
                        placeholder(R.mipmap.imgdefault_profilepic)
                        blur()
                    }.build()
                    // The owner, or a viewer with canView, only posts ViewSecretChanged. Anyone
                    // else goes through requestSecret with no video.
                    view.findViewById<View>(R.id.item_profile_image_secret_view).setOnClickListener {
                        if (model.canView || UserService.user?.user_id == model.userId) {
                            post(ViewSecretChanged(model.userId))
                        } else {
                            requestSecret(view.context, model.userId, "")
                        }
                    }
                }
                // Type 2 shows the private image unblurred, with no overlay and no click handler.
                // Only the banner depends on access: the unlock icon when unlocked, otherwise the
                // generic private text.
                2 -> {
                    val itemSecretViewLayout = view.findViewById<ViewGroup>(R.id.item_profile_image_secret_view_layout)
                    val freeViewingLayout = view.findViewById<ViewGroup>(R.id.freeViewingLayout)
                    val freeViewingUnlock = view.findViewById<ImageView>(R.id.freeViewingUnlock)
                    val secretImage = view.findViewById<ImageView>(R.id.profile_secret_image)
                    val freeViewNumber = view.findViewById<TextView>(R.id.freeViewNumber)
                    val freeViewText = view.findViewById<TextView>(R.id.freeViewText)
                    freeViewingLayout.updateMargin(16.px.toInt() + statusBarHeight)
                    freeViewingUnlock.updateMargin(16.px.toInt() + statusBarHeight)
                    if (unlocked) {
                        freeViewingLayout.visibility = View.GONE
                        freeViewingUnlock.visibility = View.VISIBLE
                    } else {
                        freeViewingLayout.visibility = View.VISIBLE
                        freeViewingUnlock.visibility = View.GONE
                        freeViewNumber.visibility = View.INVISIBLE
                        freeViewNumber.text = "0"
                        freeViewText.setText(R.string.private_videos_and_pics)
                    }
                    itemSecretViewLayout.visibility = View.GONE
                    GlideBuilder(secretImage, url).apply {
                        placeholder(R.mipmap.imgdefault_profilepic)
                    }.build()
                }
                3 -> {
                    val freeVideoLayout = view.findViewById<ViewGroup>(R.id.freeVideoLayout)
                    val image = view.findViewById<ImageView>(R.id.video_frame_image)
                    val play = view.findViewById<ImageView>(R.id.video_play)
                    val freeVideoNumber = view.findViewById<TextView>(R.id.freeVideoNumber)
                    val freeVideoText = view.findViewById<TextView>(R.id.freeVideoText)
                    freeVideoLayout.updateMargin(16.px.toInt() + statusBarHeight)
                    GlideBuilder(image, url).apply {
                        placeholder(R.mipmap.imgdefault_profilepic)
                    }.build()
                    // These branches cover every case, because a false locked means either
                    // unlocked or freeViewing. In order they show the free count, then the generic
                    // text, then hide the banner while keeping its space.
                    if (freeViewing) {
                        freeVideoLayout.visibility = View.VISIBLE
                        freeVideoNumber.visibility = View.VISIBLE
                        freeVideoNumber.text = UserService.state?.secret_remaining_views ?: ""
                        freeVideoText.setText(R.string.person_left_for_free_viewing)
                    } else if (locked) {
                        freeVideoLayout.visibility = View.VISIBLE
                        freeVideoNumber.visibility = View.INVISIBLE
                        freeVideoNumber.text = "0"
                        freeVideoText.setText(R.string.private_videos_and_pics)
                    } else if (unlocked) {
                        freeVideoLayout.visibility = View.INVISIBLE
                    }
                    // Plays model.video, not this page's URL, which only feeds the frame image.
                    play.setOnClickListener {
                        if (model.canView || UserService.user?.user_id == model.userId) {
                            VideoPlayActivity.start(context, model.video, "")
                        } else {
                            requestSecret(view.context, model.userId, model.video)
                        }
                    }
                }
                4 -> {
                    val inviteLayout = view.findViewById<ViewGroup>(R.id.inviteLayout)
                    val verifyLayout = view.findViewById<ViewGroup>(R.id.verifyLayout)
                    val verifyImage = view.findViewById<ImageView>(R.id.verifyImage)
                    val avatar = view.findViewById<ImageView>(R.id.avatar)
                    val invite = view.findViewById<TextView>(R.id.inviteText)
                    val verifyText = view.findViewById<TextView>(R.id.verifyText)
                    inviteLayout.updateMargin(statusBarHeight)
                    verifyLayout.updateMargin(16.px.toInt() + statusBarHeight)
                    when (verifyType) {
                        VerifyType.INCOME -> {
                            verifyImage.setImageResource(R.mipmap.ic_profile_income_verify)
                            invite.setText(R.string.invite_income_none_info)
                            verifyText.setText(R.string.income_verification)

                            val incomes = listOf(R.mipmap.ic_profile_income_verify_50k,
                                    R.mipmap.ic_profile_income_verify_100k,
                                    R.mipmap.ic_profile_income_verify_200k,
                                    R.mipmap.ic_profile_income_verify_350k,
                                    R.mipmap.ic_profile_income_verify_500k,
                                    R.mipmap.ic_profile_income_verify_1m)
                            // The URL is looked up in Translator.income, and its index picks the
                            // badge in incomes, so both lists must be in the same order. An index
                            // of -1 or past the sixth badge leaves the avatar with whatever it
                            // showed before.
                            val index = Translator.income.indexOf(url)
                            if (index in 0 until incomes.size) avatar.setImageResource(incomes[index])
                        }
                        VerifyType.BEAUTY -> {
                            // These lookups shadow the outer variables but find the same views, so
                            // the result matches using the outer ones.
                            val avatar = view.findViewById<ImageView>(R.id.avatar)
                            val verifyImage = view.findViewById<ImageView>(R.id.verifyImage)
                            val invite = view.findViewById<TextView>(R.id.inviteText)
                            val verifyText = view.findViewById<TextView>(R.id.verifyText)
                            verifyImage.setImageResource(R.mipmap.ic_profile_beauty_verify)
                            invite.setText(R.string.invite_sugar_babies_upload_a_picture_like_the_sample_photo_to_get_beauty_verification)
                            verifyText.setText(R.string.beauty_verification)
                            GlideBuilder(avatar, url).apply {
                                placeholder(R.mipmap.imgdefault_profilepic)
                            }.build()
                        }
                        // NONE sets the beauty texts but loads no avatar.
                        VerifyType.NONE -> {
                            val verifyImage = view.findViewById<ImageView>(R.id.verifyImage)
                            val invite = view.findViewById<TextView>(R.id.inviteText)
                            val verifyText = view.findViewById<TextView>(R.id.verifyText)
                            verifyImage.setImageResource(R.mipmap.ic_profile_beauty_verify)
                            invite.setText(R.string.invite_sugar_babies_upload_a_picture_like_the_sample_photo_to_get_beauty_verification)
                            verifyText.setText(R.string.beauty_verification)
                        }
                    }
                    // Type 4 hides the invite block, while type 5 below shows it.
                    inviteLayout.visibility = View.GONE
                    verifyLayout.visibility = View.VISIBLE
                }
                5 -> {
                    val inviteLayout = view.findViewById<ViewGroup>(R.id.inviteLayout)
                    val verifyLayout = view.findViewById<ViewGroup>(R.id.verifyLayout)
                    val verifyImage = view.findViewById<ImageView>(R.id.verifyImage)
                    val avatar = view.findViewById<ImageView>(R.id.avatar)
                    val invite = view.findViewById<TextView>(R.id.inviteText)
                    val verifyText = view.findViewById<TextView>(R.id.verifyText)
                    val button = view.findViewById<TextView>(R.id.invite)
                    inviteLayout.updateMargin(statusBarHeight)
                    verifyLayout.updateMargin(16.px.toInt() + statusBarHeight)
                    verifyImage.setImageResource(R.mipmap.ic_profile_beauty_verify)
                    invite.setText(R.string.invite_sugar_babies_upload_a_picture_like_the_sample_photo_to_get_beauty_verification)
                    verifyText.setText(R.string.beauty_verification)
                    inviteLayout.visibility = View.VISIBLE
                    verifyLayout.visibility = View.VISIBLE
                    GlideBuilder(avatar, url).apply {
                        placeholder(R.mipmap.imgdefault_profilepic)
                        blur()
                    }.build()
                    // The listener is set again each time the page is instantiated, so a reused
                    // view has only one.
                    button.setOnClickListener { post(InviteUserToVerify) }
                }
            }
            container.addView(view)
            return view
        }

        /**
         * The key object for each page is the view itself, so destroyItem detaches that view and
         * isViewFromObject matches it directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        /**
         * The count comes from items, not from views.
         */
        override fun getCount() = items.size
    }

    companion object {
        /**
         * Decides how the current user reaches userId's private media. video is the clip to play
         * afterwards, or empty for photos. route is entered for upgrade prompts, and coinRoute
         * goes with the paid view requests.
         */
        fun requestSecret(context: Context, userId: String, video: String, route: PayRoute = PayRoute.ProfilePrivateView,
                          coinRoute: PayRoute = PayRoute.ProfilePrivateViewCoin) {
            if (UserService.isDaddy) {
                if (UserService.isVip) {
                    // A missing or non-numeric remaining count is treated as 0, so a VIP daddy
                    // whose count cannot be read gets the sugar dialog.
                    val surplus = UserService.state?.secret_remaining_views?.toIntOrNull() ?: 0
                    if (surplus <= 0) {
                        showSugar50Dialog(context, userId, video, coinRoute)
                    } else {
                        // The subscription goes into UserService.disposables rather than the row's
                        // disposables. This path passes false, and the dialog below passes true.
                        ViewSecretRequest(context, userId, video, false, coinRoute).request().subscribe()
                                .addTo(UserService.disposables)
                    }
                } else {
                    // The route is entered before the dialog shows. Choosing to send sugars calls
                    // ignore() before the request, and choosing upgrade leaves the route in place.
                    PayRouteManager.enter(route)
                    MaterialDialog(context).apply {
                        title(R.string.view_private_video_and_pics)
                        message(R.string.send_sugars_to_view_secret)
                        negativeButton(R.string.send_50_sugars) {
                            PayRouteManager.ignore()
                            ViewSecretRequest(context, userId, video, true, coinRoute).request().subscribe()
                                    .addTo(UserService.disposables)
                        }
                        // If context is not an Activity, the upgrade button does nothing.
                        positiveButton(R.string.upgrade) { (context as? Activity)?.showPremiumDialog(4) }
                    }.show()
                }
            } else {
                // A non-VIP, non-daddy user looking at someone else's profile only gets an upgrade
                // prompt. VIPs and the owner go on to view.
                if (UserService.isVip.not() && UserService.user?.user_id != userId) {
                    PayRouteManager.enter(route)
                    MaterialDialog(context).apply {
                        title(R.string.upgrade)
                        message(R.string.view_private_video_and_pics)
                        positiveButton(R.string.upgrade) { (context as? Activity)?.showPremiumDialog(4) }
                    }.show()
                } else {
                    // ViewSecretChanged is posted first, and a non-empty video starts 1200 ms
                    // later on a Handler bound to the calling thread's Looper.
                    post(ViewSecretChanged(userId))
                    if (video.isNotEmpty()) {
                        Handler().postDelayed({
                            VideoPlayActivity.start(context, video, "")
                        }, 1200)
                    }
                }
            }
        }
    }
}
