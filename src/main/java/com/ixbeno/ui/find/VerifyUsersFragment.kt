/*
 * Shows a list of users loaded by VerifyUserRequest. Each UserInfo becomes an
 * ItemUserInfoViewModel, drawn with ItemUserInfoView, while filter items get ItemFilterView. The
 * boolean given to generate is stored under "data" and read back when the request is built.
 * App-wide events keep the list current: UserTypeChanged updates the request and refreshes it,
 * BlockUser removes the matching rows, and BecomeVip turns pull-to-refresh back on.
 */
package com.ixbeno.ui.find

import android.view.View
import androidx.core.os.bundleOf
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
import com.ixbeno.network.request.find.VerifyUserRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.UserTypeChanged
import io.reactivex.Observable

class VerifyUsersFragment : BaseRequestListFragment<UserInfo>() {

    companion object {
        /**
         * The flag goes into arguments under "data", which is the key generateRequest reads it
         * back from.
         */
        fun generate(isTime: Boolean): VerifyUsersFragment {
            val fragment = VerifyUsersFragment()
            fragment.arguments = bundleOf("data" to isTime)
            return fragment
        }
    }


    // 获取请求
    override fun generateRequest(): IListRequest<UserInfo> {
        // When the fragment has no arguments, the request is built with true, and the trailing
        // lambda does nothing.
        return VerifyUserRequest(arguments?.getBoolean("data") ?: true) { }
    }

    // 转换成ItemModel
    override fun transform(position: Int, model: UserInfo): Observable<out RecyclerItemViewModel<out IModel>> {
        return ItemUserInfoViewModel(model).just()
    }

    // 通过model获取具体的item样式
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        // Only ItemFilterViewModel gets the filter row, and every other item uses ItemUserInfoView
        // with 2.
        return if (viewModel is ItemFilterViewModel) {
            ItemFilterView()
        } else ItemUserInfoView(2)
    }

    // 用于监听事件，用户类型变化时进行刷新
    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        // For each UserTypeChanged, the request's type is updated before Refresh is emitted, so
        // the reload uses the new type. The as? cast skips the update for other request types, but
        // Refresh is still emitted.
        val changed = toObservable<UserTypeChanged>().map {
            ((recyclerViewModel as BaseRequestListViewModel).request as? VerifyUserRequest)?.updateType()
            Refresh
        }
        // Merging keeps the base events flowing alongside the refreshes caused by type changes.
        return Observable.merge(event, changed)
    }

    override fun initBinding(layout: View) {
        super.initBinding(layout)
        // Both subscriptions are added to disposables, so they are released with the fragment's
        // other subscriptions.
        toObservable<BlockUser>().subscribe {
            // This collects the positions of ItemUserInfoModel rows whose id equals the blocked
            // user. For example, if rows 1 and 3 match out of five, the action sent is
            // RemoveData([1, 3]).
            viewModel.recyclerViewModel.action.onNext(RemoveData((viewModel.recyclerViewModel.currentModel() as RecyclerModel).items.mapIndexed { index, item ->
                Pair(index, item.currentModel().let { current -> current is ItemUserInfoModel && current.id == it.user })
            }.filter { it.second }.map { it.first }))
        }.addTo(disposables)
        toObservable<BecomeVip>().subscribe {
            // refreshLayout may be null, and in that case nothing changes.
            refreshLayout?.isEnabled = true
        }.addTo(disposables)
    }
}
