/*
 * Shows a paged list of premium users, each response item mapped to a single user item with no
 * deduplication. A flag stored under the "data" argument by generate is passed to
 * PremiumUserRequest, defaulting to true when absent. User-type events update the request's type
 * and refresh the list, block events remove the matching user items, and becoming VIP enables the
 * refresh layout again. Both subscriptions made in initBinding are tied to the fragment's
 * disposables.
 */
package com.ixbeno.ui.find

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.UserInfo
import com.ixbeno.items.find.ItemUserInfoModel
import com.ixbeno.items.find.ItemUserInfoView
import com.ixbeno.items.find.ItemUserInfoViewModel
import com.ixbeno.items.find.filter.ItemFilterView
import com.ixbeno.items.find.filter.ItemFilterViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.find.PremiumUserRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.UserTypeChanged
import io.reactivex.Observable

class PremiumUsersFragment : BaseRequestListFragment<UserInfo>() {

    /**
     * Without arguments or the "data" key the request gets true; the trailing lambda does nothing.
     */
    override fun generateRequest(): IListRequest<UserInfo> = PremiumUserRequest(arguments?.getBoolean("data") ?: true) { }

    override fun transform(position: Int, model: UserInfo): Observable<RecyclerItemViewModel<out IModel>> {
        return ItemUserInfoViewModel(model).just()
    }

    /**
     * Everything except a filter item uses the user view built with 1.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemFilterViewModel -> ItemFilterView()
            else -> ItemUserInfoView(1)
        }
    }

    /**
     * A user-type event updates the request's type when it is a PremiumUserRequest and is turned
     * into a Refresh.
     */
    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        return Observable.merge(event, UserTypeChanged::class.java.toObservable().map {
            ((recyclerViewModel as BaseRequestListViewModel<*, *>).request as? PremiumUserRequest)?.updateType()
            Refresh
        })
    }

    override fun initBinding(layout: View) {
        super.initBinding(layout)
        // Collects the indices of user items whose id equals the blocked user and removes them in
        // one RemoveData action.
        BlockUser::class.java.toObservable().subscribe { user ->
            (viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action
                    .onNext(RemoveData(((viewModel.recyclerViewModel as BaseRecyclerViewModel<*>)
                            .currentModel() as RecyclerModel)
                            .items
                            .map { it.currentModel() }
                            .mapIndexed { i: Int, any -> i to (any is ItemUserInfoModel && any.id == user.user) }
                            .filter { it.second }
                            .map { it.first }))
        }.addTo(disposables)

        // When the user becomes VIP the refresh layout, if present, is enabled again.
        BecomeVip::class.java.toObservable().subscribe {
            refreshLayout?.isEnabled = true
        }.addTo(disposables)
    }

    companion object {

        /**
         * Builds the fragment with isTime stored under "data", which generateRequest reads back.
         */
        fun generate(isTime: Boolean): PremiumUsersFragment {
            return PremiumUsersFragment().apply {
                this.arguments = bundleOf("data" to isTime)
            }
        }

    }
}
