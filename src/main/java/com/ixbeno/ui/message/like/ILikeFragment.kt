/*
 * Shows the users the current user likes, using the shared request-list fragment: ILikeListRequest
 * loads the data, each LikeMeUser becomes its own item view model, and rows are drawn with
 * ItemSimpleUserView. A block-user event stream removes rows of blocked users, and that
 * subscription is held in the fragment's disposables.
 */
package com.ixbeno.ui.message.like

import android.view.View
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.LikeMeUser
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserView
import com.ixbeno.network.request.ILikeListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BlockUser
import io.reactivex.Observable

class ILikeFragment : BaseRequestListFragment<LikeMeUser>() {

    override fun generateRequest() = ILikeListRequest()

    override fun transform(position: Int, model: LikeMeUser): Observable<RecyclerItemViewModel<out IModel>> {
       // Each record yields exactly one row, built from the view model the record supplies.
       return model.viewModel().just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemSimpleUserView()

    override fun initBinding(view: View) {
        super.initBinding(view)
        // Drop every list entry that belongs to a user who has just been blocked
        BlockUser::class.java.toObservable().subscribe { users ->
            viewModel.recyclerViewModel.action.onNext(
                RemoveData((viewModel.recyclerViewModel.currentModel() as RecyclerModel).items.map { it.currentModel() }
                    .mapIndexed { index, model -> index to (model is ItemSimpleUserModel && model.id == users.user) }
                    .filter { it.second }
                    .map { it.first })
            )
        }.addTo(disposables)
    }

    override fun generateDecoration() = mapOf(R.layout.item_simple_user to (1.px / 2).toInt())

    override fun setNodataImage() = R.mipmap.ic_visitor_no_data
}
