/*
 * Shows a swipeable card deck of users loaded by TapItListRequest. It switches between the deck,
 * loading, retry, countdown, come-back-tomorrow and profile-question panels according to the
 * status code the request passes to its action callback. That callback does nothing while the
 * fragment has no view. Swipes that finish in the CardLayoutManager listener send a like or
 * dislike, and may open MatchActivity. Bus events subscribed in initBindLayout refresh the deck or
 * remove cards. The short countdown and the midnight countdown share the single tomorrowJob
 * coroutine, and each cancels the one already running before it starts.
 */
package com.ixbeno.ui.tapit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.SetData
import com.torririx.base.cardlayoutmanager.CardLayoutManager
import com.torririx.base.cardlayoutmanager.CardSnapHelper
import com.torririx.base.cardlayoutmanager.OnCardSwipeListener
import com.torririx.base.cardlayoutmanager.RandomCardSwipeController
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.TapitUser
import com.ixbeno.databinding.FmTapitBinding
import com.ixbeno.items.tapit.ItemTapItModel
import com.ixbeno.items.tapit.ItemTapItView
import com.ixbeno.items.tapit.ItemTapItViewModel
import com.ixbeno.items.tapit.match.MatchActivity
import com.ixbeno.network.request.TapItListRequest
import com.ixbeno.parameters
import com.ixbeno.tapitInterval
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.popularity.PopularityActivity
import com.ixbeno.utils.AdViewAdLoaded
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.ProfileDisLike
import com.ixbeno.utils.ProfileLike
import com.ixbeno.utils.RewardAdLoaded
import com.ixbeno.utils.SetDx
import com.ixbeno.utils.SuperLikeSuccess
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.startActivity
import timber.log.Timber
import top.defaults.drawabletoolbox.DrawableBuilder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

class TapitFragment : BaseRequestListFragment<TapitUser>() {

    private lateinit var binding: FmTapitBinding

    /**
     * Shared by countDown and tomorrow. Each one cancels an active job before starting its own, so
     * only one timer writes itemTapitNextRoundTime at a time.
     */
    private var tomorrowJob: Job? = null

    /**
     * Indexed by the 0..4 index computed in initNextRoundLayout. The same index also reads
     * R.array.tapit_tomorrow_text_arr, so the two lists must stay in the same order.
     */
    private val tomorrowImage by lazy {
        listOf(
            R.mipmap.ic_tapit_profile,
            R.mipmap.ic_tapit_moments,
            R.mipmap.ic_tapit_video,
            R.mipmap.ic_tapit_verify,
            R.mipmap.ic_tapit_sugar
        )
    }

    /**
     * circle1 and circle2 each get their own Animation instance, loaded from the same resource.
     */
    private val animation1 by lazy { AnimationUtils.loadAnimation(activity, R.anim.circle_tapit_search) }

    private val animation2 by lazy { AnimationUtils.loadAnimation(activity, R.anim.circle_tapit_search) }

    override val layoutId = R.layout.fm_tapit

    /**
     * The status code chooses the panel. 0 shows the deck from its first card, 1 shows loading, 2
     * starts the midnight countdown with auto-refresh, and 3 shows retry. 4 shows the short
     * countdown, 5 to 8 show a profile question, and 9 shows the midnight panel without
     * auto-refresh.
     */
    private val request = TapItListRequest(action = { status, interval ->

        if (view != null) {
            Timber.e("=== status $status")
            when (status) {
                0 -> {
                    binding.retryLayout.visibility = View.GONE
                    binding.loadingLayout.visibility = View.GONE
                    binding.nextRound.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    (recyclerView.layoutManager as CardLayoutManager).scrollToPosition(0)
                    binding.completeLayout.visibility = View.GONE
                }
                1 -> {
                    binding.loadingLayout.visibility = View.VISIBLE
                    binding.retryLayout.visibility = View.GONE
                    binding.nextRound.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    binding.completeLayout.visibility = View.GONE
                }
                2 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    binding.nextRound.visibility = View.VISIBLE
                    // Passing false makes the midnight countdown send Refresh once it reaches
                    // zero.
                    tomorrow(false)
                    binding.completeLayout.visibility = View.GONE
                }
                3 -> {
                    recyclerView.visibility = View.GONE
                    binding.retryLayout.visibility = View.VISIBLE
                    binding.retryLayout.alpha=0f
                    // The retry panel fades in from fully transparent over 200 ms.
                    binding.retryLayout.animate().alpha(1f).setDuration(200).start()
                    binding.retryImage.setImageResource(R.mipmap.ic_tapit_retry)
                    binding.retry.setText(R.string.retry)
                    // Shows the deck again, hides the retry panel and sends Refresh through the
                    // recycler view model.
                    binding.retry.setOnClickListener {
                        recyclerView.visibility = View.VISIBLE
                        binding.retryLayout.visibility = View.GONE
                        viewModel.recyclerViewModel.action.onNext(Refresh)
                    }
                    binding.retryText.setText(R.string.retry_or_check_back_in_a_few)
                    binding.completeLayout.visibility = View.GONE
                }
                4 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    binding.nextRound.visibility = View.VISIBLE
                    // interval is a millisecond timestamp, and have is the number of whole seconds
                    // since then. For example, with tapitInterval 60 and interval 25 s ago, have
                    // is 25 and the countdown starts at 35. When more than 60 s have passed, max
                    // clamps the start to 1, so the timer still runs about two seconds and then
                    // refreshes.
                    val have = ((System.currentTimeMillis() - interval) / 1000).toInt()
                    countDown(max(tapitInterval - have, 1))
                    binding.completeLayout.visibility = View.GONE
                }
                5 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    showCompleteLayout(ItemsType.INCOME)
                }
                6 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    showCompleteLayout(ItemsType.EDUCATION)
                }
                7 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    showCompleteLayout(ItemsType.LOOKING)
                }
                8 -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.retryLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    showCompleteLayout(ItemsType.CONTACT)
                }
                // The other branches set layouts inline, while this one uses showTomorrowUnlock,
                // which leads to tomorrow(true), so no refresh follows midnight.
                9 -> showTomorrowUnlock()
            }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FmTapitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun generateRequest() = request

    /**
     * A non-empty cache is pushed straight into the deck with SetData and the request is not run.
     * The loading layout is hidden here because this path skips the status callback. Only an empty
     * cache falls through to the base refresh.
     */
    override fun initRefresh() {
        val cache = request.readListFromCache()
        if (cache.isEmpty()) {
            super.initRefresh()
        } else {
            binding.loadingLayout.visibility = View.GONE
            viewModel.recyclerViewModel.action.onNext(SetData(cache.map { it.viewModel() }))
        }
    }

    /**
     * Each TapitUser maps to its item view model, wrapped as a single-value Observable.
     */
    override fun transform(position: Int, model: TapitUser): Observable<RecyclerItemViewModel<out IModel>> =
        model.viewModel().just()

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemTapItView()

    /**
     * While a card animates out or in, the listener sets interceptLayout to intercept and releases
     * it when the animation stops.
     */
    override fun generateLayoutManager() = CardLayoutManager(
        0,
        CardLayoutManager.TransX.NONE,
        CardLayoutManager.TransY.NONE,
        object : RandomCardSwipeController(0) {})
        .apply {
            setOnCardSwipeListener(object : OnCardSwipeListener {
                override fun onAnimOutStart(view: View?, position: Int, direction: Int) {
                    binding.interceptLayout.setIntercept(true)
                }

                // Looks up the card at position. Items that are not ItemTapItViewModel give null
                // and are skipped. The stored dx is reset to 0, then the like is sent, where
                // direction 2 counts as a like. A like on a user flagged isLikeMe or isSuperLike
                // opens MatchActivity with id, username and avatar under data, data1 and data2.
                override fun onAnimOutStop(view: View?, position: Int, direction: Int) {
                    binding.interceptLayout.setIntercept(false)
                    val model = viewModel.recyclerViewModel
                        .currentModel().items[position].run {
                            this as? ItemTapItViewModel
                        }?.currentModel()
                    model?.dx = 0
                    if (null != model) {
                        request.like(model.id, direction == 2)
                        if (direction == 2) {
                            if (model.isLikeMe || model.isSuperLike) {
                                requireActivity().startActivity<MatchActivity>("data" to model.id, "data1" to model.username, "data2" to model.avatar)
                            }
                        }
                    }
                }

                override fun onAnimInStart(view: View?, position: Int) {
                    binding.interceptLayout.setIntercept(true)
                }

                override fun onAnimInStop(view: View?, position: Int) {
                    binding.interceptLayout.setIntercept(false)
                }

                // Every drag step posts SetDx with the current horizontal offset and the card's
                // user id, but only for ItemTapItViewModel items.
                override fun onSwipe(view: View?, position: Int, dx: Int, dy: Int) {
                    val model = viewModel.recyclerViewModel
                        .currentModel().items[position].run {
                            this as? ItemTapItViewModel
                        }?.currentModel()
                    model?.let { post(SetDx(dx, it.id)) }
                }
            })
        }

    override fun initView(layout: View) {
        super.initView(layout)
        // The snap helper is attached after super.initView, so it works on the same recyclerView
        // the base class set up.
        CardSnapHelper().attachToRecyclerView(recyclerView)
        // The current user's avatar is loaded with a circle crop for the searching animation.
        GlideBuilder(binding.avatar, UserService.user?.avatar).apply { circleCrop() }.build()
        binding.circle1.startAnimation(animation1)
        binding.circle2.startAnimation(animation2)
        binding.itemsRecycler.layoutManager = object : LinearLayoutManager(requireContext()) {}
        binding.popularity.setOnClickListener {
            requireContext().startActivity<PopularityActivity>()
        }
    }

    /**
     * The finish lambda is shared by the question adapter and the skip button. It sets
     * request.ignoreComplete, sends Refresh and hides the panel.
     */
    private fun showCompleteLayout(type: ItemsType) {
        binding.completeLayout.visibility = View.VISIBLE
        val finish = {
            request.ignoreComplete = true
            viewModel.recyclerViewModel.action.onNext(Refresh)
            binding.completeLayout.visibility = View.GONE
        }
        binding.itemsRecycler.adapter = ItemsAdapter(type, disposables, finish)
        binding.title.setText(
            when (type) {
                ItemsType.INCOME -> R.string.what_income
                ItemsType.EDUCATION -> R.string.what_s_your_education
                ItemsType.LOOKING -> R.string.what_looking_for
                ItemsType.CONTACT -> R.string.add_contact
            }
        )
        // Skip is only visible for CONTACT, but its listener is set for every type. Pressing it
        // stores clickedTapitSkip in prefs before running finish.
        binding.skip.visibility = if (type == ItemsType.CONTACT) View.VISIBLE else View.GONE
        binding.skip.setOnClickListener {
            UserService.prefs?.edit()?.putBoolean("clickedTapitSkip", true)?.apply()
            finish()
        }
    }

    override fun View.initBindLayout() {
        // When an ad view loads, all cards are redrawn after a 500 ms delay on the main thread.
        AdViewAdLoaded::class.java.toObservable()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recyclerView.adapter?.notifyDataSetChanged()
            }
            .addTo(disposables)

        // Only acts while a midnight countdown is showing (status 2 or 9). It reloads only if the
        // daily count has not yet reached maxCount.
        BecomeVip::class.java.toObservable()
            .filter { request.status == 2 || request.status == 9 }
            .subscribe {
                if (request.current < request.maxCount) {
                    binding.nextRound.visibility = View.GONE
                    viewModel.recyclerViewModel.action.onNext(Refresh)
                }
            }
            .addTo(disposables)

        // Collects the index of every card whose model id matches the blocked user. flatMapIndexed
        // yields an empty list when none match. All matches are removed in one RemoveData, and
        // then the block is sent to the request.
        BlockUser::class.java.toObservable()
            .subscribe { user ->
                viewModel.recyclerViewModel.action.onNext(
                    RemoveData(
                        viewModel.recyclerViewModel
                            .currentModel().items.map { it.currentModel() }
                            .flatMapIndexed { index, model ->
                                if (model is ItemTapItModel && model.id == user.user) {
                                    listOf(index)
                                } else {
                                    listOf()
                                }
                            }
                    )
                )
                request.block(user.user)
            }
            .addTo(disposables)

        // Removes every card, clears the request's cache and then refreshes, so the deck is
        // rebuilt for the new user type.
        UserTypeChanged::class.java.toObservable()
            .doOnNext {
                recyclerViewModel.action.onNext(RemoveData(recyclerViewModel.currentModel().items.indices.toList()))
                (recyclerViewModel.request as? TapItListRequest)?.clearCache()
                recyclerViewModel.action.onNext(Refresh)
            }
            .subscribe()
            .addTo(disposables)

        // Shows the unlock panel again only when the request has counted fewer than 5 ads and is
        // in status 2 or 9.
        RewardAdLoaded::class.java.toObservable()
            .filter {
                val tapItRequest = recyclerViewModel.request as? TapItListRequest
                tapItRequest != null && tapItRequest.adCount < 5 && (tapItRequest.status == 9 || tapItRequest.status == 2)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showTomorrowUnlock()
            }
            .addTo(disposables)

        // A successful super like removes the card through the like path, so a match screen can
        // open.
        SuperLikeSuccess::class.java.toObservable()
            .subscribe {
                removeItem(it.userId, true)
            }
            .addTo(disposables)

        // A like from the profile screen is sent to the request first, and then the card is
        // removed through the like path.
        ProfileLike::class.java.toObservable()
            .subscribe {
                request.like(it.userId, true)
                removeItem(it.userId, true)
            }
            .addTo(disposables)

        // Same as a profile like, but sends a dislike, and removeItem skips the match check.
        ProfileDisLike::class.java.toObservable()
            .subscribe {
                request.like(it.userId, false)
                removeItem(it.userId, false)
            }
            .addTo(disposables)
    }

    /**
     * Emits count down to 0 with a one-second delay after each value, so the timer lasts count + 1
     * seconds. Only the seconds field changes. Its last two digits are shown, for example 7 gives
     * "07" and 35 gives "35". The completion cause is null only when the flow ends normally, so a
     * cancelled countdown neither refreshes nor hides the panel.
     */
    private fun countDown(count: Int) {
        tomorrowJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        initNextRoundLayout()
        binding.nextRound.visibility = View.VISIBLE
        binding.watchAds.visibility = View.GONE
        (recyclerView.layoutManager as CardLayoutManager).scrollToPosition(0)
        // Empties the deck while the countdown is showing.
        viewModel.recyclerViewModel.action.onNext(SetData(emptyList()))
        tomorrowJob = (count downTo 0).asFlow().onEach {
            binding.itemTapitNextRoundTime.text = "00 : 00 : " + ("0$it").takeLast(2)
            delay(1000)
        }.onCompletion {
            if (it == null) {
                viewModel.recyclerViewModel.action.onNext(Refresh)
                binding.nextRound.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Counts the seconds until the next midnight, truncated to whole seconds, and shows them as hh
     * : mm : ss. For example, 3725 s becomes 01 : 02 : 05. catch swallows any upstream error.
     * onCompletion refreshes only when watchAd is false and the flow was not cancelled.
     */
    private fun tomorrow(watchAd: Boolean) {
        initNextRoundLayout()
        (recyclerView.layoutManager as CardLayoutManager).scrollToPosition(0)
        viewModel.recyclerViewModel.action.onNext(SetData(emptyList()))
        binding.nextRound.visibility = View.VISIBLE
        binding.watchAds.visibility = View.GONE
        binding.watchAds.background = DrawableBuilder()
            .rounded()
            .solidColor(getColor(R.color.c1))
            .build()
        // Next midnight
        val end = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        binding.itemTapitCardNextRound.text = com.torririx.base.util.ex.getString(R.string.come_back_tomorrow)
        // The empty listener replaces any earlier click handler on watchAds.
        binding.watchAds.setOnClickListener { }
        tomorrowJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        tomorrowJob = (((end.timeInMillis - System.currentTimeMillis()) / 1000).toInt() downTo 0).asFlow().onEach {
            val hour = it / 3600
            val min = it % 3600 / 60
            val sec = it % 60
            binding.itemTapitNextRoundTime.text =
                "0$hour".takeLast(2) + " : " + "0$min".takeLast(2) + " : " + "0$sec".takeLast(2)
            delay(1000)
        }.catch {}.onCompletion {
            if (!watchAd && it == null) viewModel.recyclerViewModel.action.onNext(Refresh)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Used for status 9 and after a reward ad loads. Because it calls tomorrow(true), reaching
     * midnight does not trigger Refresh.
     */
    private fun showTomorrowUnlock() {
        binding.loadingLayout.visibility = View.GONE
        binding.retryLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        binding.nextRound.visibility = View.VISIBLE
        tomorrow(true)
        binding.completeLayout.visibility = View.GONE
    }

    /**
     * Hides every panel first and then shows one. If the daily count has reached maxCount, VIP
     * users see the completed image, while others enter PayRoute.TapitMore and get an upgrade
     * button that opens the premium dialog. Below the cap, a VIP user at or past the skim
     * threshold sees premiumLayout. Everyone else is prompted with the first unfinished profile
     * task.
     */
    private fun initNextRoundLayout() {
        binding.upgradePremiumLayout.visibility = View.GONE
        binding.premiumLayout.visibility = View.GONE
        binding.tomorrowTapitLayout.visibility = View.GONE
        binding.watchAds.visibility = View.GONE
        if (request.current >= request.maxCount) {
            binding.itemTapitCardNextRound.text = com.torririx.base.util.ex.getString(R.string.come_back_tomorrow)
            if (UserService.isVip) {
                binding.tomorrowTapitLayout.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.tomorrowTapitImage.setImageResource(R.mipmap.ic_tapit_completed)
            } else {
                PayRouteManager.enter(PayRoute.TapitMore)
                binding.upgradePremiumLayout.visibility = View.VISIBLE
                binding.premiumLayout.visibility = View.GONE
                binding.itemTapitUpgrade.setOnClickListener {
                    requireActivity().showPremiumDialog()
                }
            }
        } else {
            // The threshold comes from parameters. It falls back to 10 when the value is missing
            // or not a number.
            if (UserService.isVip && request.current >= (parameters.tapit_skim_through_times_old.toIntOrNull()
                    ?: 10)
            ) {
                binding.upgradePremiumLayout.visibility = View.GONE
                binding.premiumLayout.visibility = View.VISIBLE
            } else {
                binding.tomorrowTapitLayout.visibility = View.VISIBLE
                val state = UserService.state
                // Picks the first unfinished task in a fixed order: profile completion, moments,
                // video, verification, sugar. A "0" flag means the task is not done. The result is
                // -1 when there is no state or every task is done.
                val index = when {
                    state == null -> -1
                    "100" != state.profile_degree_of_completion -> 0
                    "0" == state.has_moments -> 1
                    "0" == state.has_video -> 2
                    !UserService.isVerified -> 3
                    "0" == state.has_sent_sugar -> 4
                    else -> -1
                }
                // -1 shows the completed image with empty text. Any other index reads the text and
                // image at that position.
                if (index == -1) {
                    binding.tomorrowTapitText.text = ""
                    binding.space.visibility = View.VISIBLE
                    binding.tomorrowTapitImage.setImageResource(R.mipmap.ic_tapit_completed)
                } else {
                    binding.space.visibility = View.GONE
                    binding.tomorrowTapitText.text = getStringArr(R.array.tapit_tomorrow_text_arr)[index]
                    binding.tomorrowTapitImage.setImageResource(tomorrowImage[index])
                }
            }
        }
    }

    /**
     * When like is true, this repeats the match check from onAnimOutStop using the first card with
     * that id. It then moves the stack one past topPosition, whether or not that user was the top
     * card, and drops the user from the request's cache.
     */
    private fun removeItem(userId: String, like: Boolean) {
        if (like) {
            val current = viewModel.recyclerViewModel
                .currentModel().items.filterIsInstance<ItemTapItViewModel>().map { it.currentModel() }
                .find { it.id == userId }
            current?.dx = 0
            if (current != null && (current.isLikeMe || current.isSuperLike)) {
                requireActivity().startActivity<MatchActivity>("data" to current.id, "data1" to current.username, "data2" to current.avatar)
            }
        }
        (recyclerView.layoutManager as CardLayoutManager).let {
            it.scrollToPosition(it.topPosition + 1)
        }
        request.removeItemFromCache(userId)
    }
}
