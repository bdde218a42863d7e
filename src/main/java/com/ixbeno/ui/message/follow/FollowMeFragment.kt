/*
 * Shows the users who follow the current user as a paged list built on BaseRequestListFragment.
 * FollowMeListRequest loads FollowMeUser entries, transform wraps each in its item view model, and
 * ItemSimpleUserView draws each row. For non-VIP users, pull-to-refresh and vertical scrolling are
 * turned off. An upgrade overlay also appears once more than one real item is listed. A BecomeVip
 * event unlocks scrolling and hides the overlay, and a BlockUser event removes that user's rows.
 */
package com.ixbeno.ui.message.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.FollowMeUser
import com.ixbeno.databinding.FragmentLikemeBinding
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserView
import com.ixbeno.network.request.FollowMeListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable

class FollowMeFragment : BaseRequestListFragment<FollowMeUser>() {

    lateinit var binding: FragmentLikemeBinding


    override val layoutId = R.layout.fragment_likeme

    /**
     * The layout manager reads this on every scroll check, so changing it takes effect without
     * rebuilding the layout manager.
     */
    private var canScroll = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLikemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun generateLayoutManager(): LinearLayoutManager =
        object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }

    override fun setNodataImage(): Int = R.mipmap.ic_visitor_no_data

    /**
     * The callback gets a count and writes it into unreadNum, so it needs binding to be inflated
     * before it fires.
     */
    override fun generateRequest() = FollowMeListRequest {
        binding.unreadNum.text = getString(R.string.number_followed_you, it)
    }

    override fun transform(
        position: Int,
        model: FollowMeUser
    ): Observable<RecyclerItemViewModel<out IModel>> {
        // This runs once for each transformed item, so the follow unread marker is cleared again
        // for every row that loads.
        UnreadHelper.clearFollow()
        return just(model.viewModel())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemSimpleUserView()

    override fun initView(layout: View) {
        super.initView(layout)
        refreshLayout?.isEnabled = UserService.isVip()

        binding.upgradeLayout.visibility = View.GONE
        binding.acVisitorUpgrade.setOnClickListener {
            requireActivity().showPremiumDialog(isMask = true, gemsType = PayRoute.FollowMeMaskUpgrade)
        }

        canScroll = UserService.isVip()

        // Show the upgrade mask for non-VIP users once more than one item is listed
        viewModel.toBind(disposables) {
            // The getter leaves out the loading placeholder. For example, two users plus a loading
            // row give 2, which shows the overlay to a non-VIP user, while one user gives 1 and
            // hides it.
            add(
                getter = {
                    viewModel.recyclerViewModel.currentModel().items.filter { it !is LoadingItemViewModel }.size
                },
                binder = { itemCount ->
                    val isVip = UserService.isVip()
                    binding.upgradeLayout.visibility = if (isVip || itemCount <= 1) View.GONE else View.VISIBLE
                }
            )
        }

        // Remove every item belonging to the blocked user
        toObservable(BlockUser::class.java)
            .subscribe { event ->
                val items = viewModel.recyclerViewModel.action
                // Indexes come from the current items at the time of the event. For items [A id 5,
                // B id 7, C id 5] and user 5, this sends RemoveData(index=[0,2]). Rows that are
                // not ItemSimpleUserModel never match.
                items.onNext(
                    RemoveData(
                        index = viewModel.recyclerViewModel.currentModel().items
                            .map { it.currentModel() }
                            .mapIndexed { index, iModel ->
                                Pair(
                                    index,
                                    iModel is ItemSimpleUserModel && iModel.id == event.user
                                )
                            }
                            .filter { it.second }
                            .map { it.first }
                    )
                )
            }
            .addTo(disposables)

        // This lifts only the scroll lock and the overlay. refreshLayout keeps the enabled state
        // it was given in initView.
        toObservable(BecomeVip::class.java)
            .subscribe {
                canScroll = true
                binding.upgradeLayout.visibility = View.GONE
            }
            .addTo(disposables)

        // An empty listener makes the overlay clickable, so it takes taps instead of letting them
        // reach the rows beneath it.
        binding.upgradeLayout.setOnClickListener { }
    }

    /**
     * Spacing for item_simple_user rows is half of 1.getPx(), cut down to an Int.
     */
    override fun generateDecoration(): Map<Int, Int> = mapOf(
        Pair(R.layout.item_simple_user, (1.getPx() / 2).toInt())
    )

}
