/*
 * Shows a paged list of FollowMeUser entries loaded by IFollowListRequest. Each entry becomes an
 * item view model drawn with ItemSimpleUserView. Unlike FollowMeFragment, it has no VIP gating, no
 * unread clearing and no count header. The only state it adds is a BlockUser subscription, made
 * after the base binding and held in disposables.
 */
package com.ixbeno.ui.message.follow

import android.view.View
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.FollowMeUser
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserView
import com.ixbeno.network.request.IFollowListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BlockUser
import io.reactivex.Observable

class IFollowFragment : BaseRequestListFragment<FollowMeUser>() {

    override fun setNodataImage(): Int = R.mipmap.ic_visitor_no_data

    override fun generateRequest() = IFollowListRequest()

    override fun transform(
        position: Int,
        model: FollowMeUser
    ): Observable<RecyclerItemViewModel<out IModel>> {
        // Each model maps straight to its own view model, with no side effects.
        return just(model.viewModel())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemSimpleUserView()

    override fun initBinding(layout: View) {
        // The base binding runs first, then the BlockUser subscription is added. The subscription
        // is released through disposables.
        super.initBinding(layout)
        // Remove every item belonging to the blocked user
        toObservable(BlockUser::class.java)
            .subscribe { event ->
                val items = viewModel.recyclerViewModel.action
                // Indexes refer to the items shown when the event arrives. Only
                // ItemSimpleUserModel rows whose id equals event.user are collected, so a loading
                // row is never removed. With no match, RemoveData gets an empty index list.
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
    }

    /**
     * This uses the same half of 1.getPx() spacing for item_simple_user rows as FollowMeFragment.
     */
    override fun generateDecoration(): Map<Int, Int> = mapOf(
        Pair(R.layout.item_simple_user, (1.getPx() / 2).toInt())
    )

}
