/*
 * Shows the users who liked the current account as a list of ItemSimpleUserView rows, loaded
 * through LikeMeListRequest by the base list fragment. For non-VIP users, initView turns off
 * pull-to-refresh and vertical scrolling, and shows an upgrade overlay once more than one real row
 * is listed. The canScroll flag is shared between the custom layout manager and the event
 * handlers, so a BecomeVip event unlocks scrolling and hides the overlay. A BlockUser event
 * removes that user's rows.
 */
package com.ixbeno.ui.message.like

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.LikeMeUser
import com.ixbeno.databinding.FragmentLikemeBinding
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserView
import com.ixbeno.network.request.LikeMeListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable

class LikeMeFragment : BaseRequestListFragment<LikeMeUser>() {
    override val layoutId = R.layout.fragment_likeme
    /**
     * Read on every canScrollVertically call, so changing it takes effect without rebuilding the
     * layout manager.
     */
    private var canScroll = true
    lateinit var binding: FragmentLikemeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLikemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setNodataImage(): Int {
        return R.mipmap.ic_visitor_no_data
    }

    override fun generateLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }
    }

    override fun generateRequest(): LikeMeListRequest {
        // The callback writes the reported count into the header label, so binding must already be
        // inflated.
        return LikeMeListRequest { count ->
            binding.unreadNum.text = getString(R.string.number_baby_liked_you, count)
        }
    }

    override fun transform(position: Int, model: LikeMeUser): Observable<RecyclerItemViewModel<*>> {
        // Runs for every loaded row, so any non-empty page clears the unread like marker.
        UnreadHelper.clearLike()
        return model.viewModel().just()
    }

    override fun generateDecoration(): Map<Int, Int> {
        // Spacing for item_simple_user rows is half of 1.px, truncated by toInt, so a value of 1.5
        // becomes 1.
        return mapOf(R.layout.item_simple_user to (1.px / 2).toInt())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<*>): ItemSimpleUserView {
        return ItemSimpleUserView()
    }

    override fun initView(layout: View) {
        super.initView(layout)
        refreshLayout?.isEnabled = UserService.isVip()
        binding.upgradeLayout.isVisible = false
        binding.acVisitorUpgrade.setOnClickListener {
            requireActivity().showPremiumDialog(isMask = true, sf = PayRoute.LikeMeMaskUpgrade)
        }
        canScroll = UserService.isVip()
        // The count leaves out the loading placeholder, so a page with one user and a spinner
        // counts as 1 and keeps the overlay hidden.
        viewModel.toBind(disposables) {
            add({
                viewModel.recyclerViewModel.currentModel().items.filter { m -> m !is LoadingItemViewModel }.size
            }, {
                // Non-VIP users see the upgrade overlay once more than one user is listed
                binding.upgradeLayout.isVisible = !UserService.isVip() && it > 1
            })
        }

        // Collects the indices of ItemSimpleUserModel rows whose id equals user.user and sends
        // them as one RemoveData. For example, rows [A, blocked, loading] give [1], and no match
        // gives an empty list.
        BlockUser::class.java.toObservable()
                .subscribe { user ->
                    viewModel.recyclerViewModel.action.onNext(RemoveData(viewModel.recyclerViewModel.currentModel().items.map { it.currentModel() }.withIndex().filter { (_, value) -> value is ItemSimpleUserModel && value.id == user.user }.map { it.index }))
                }.addTo(disposables)

        // Restores scrolling and hides the overlay, but leaves refresh as set above.
        BecomeVip::class.java.toObservable()
                .subscribe {
                    canScroll = true
                    binding.upgradeLayout.isVisible = false
                }.addTo(disposables)
        // Setting a listener makes the overlay clickable, so taps on it are taken by the overlay
        // and do not reach the list below.
        binding.upgradeLayout.setOnClickListener {

        }
    }
}
