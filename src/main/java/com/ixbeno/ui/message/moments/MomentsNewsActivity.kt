/*
 * Fetches CommentsPushInfo pages with CommentPushRequest through the base list activity, wraps
 * each one in an ItemMomentsNewsViewModel and draws it with ItemMomentsNewsView.
 */
package com.ixbeno.ui.message.moments

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.CommentsPushInfo
import com.ixbeno.items.moments.ItemMomentsNewsView
import com.ixbeno.items.moments.ItemMomentsNewsViewModel
import com.ixbeno.network.request.moments.CommentPushRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import io.reactivex.Observable

/**
 * Comments on and likes of my moments (the system conversation 3269); loading the first page
 * marks them read.
 */
class MomentsNewsActivity : BaseRequestListActivity<CommentsPushInfo>() {

    override var actionBarTitle: String? = R.string.moments.getString()

    override fun generateRequest(): CommentPushRequest = CommentPushRequest()

    /**
     * Every model becomes one item view model whatever its position, emitted as a single-value
     * Observable.
     */
    override fun transform(position: Int, model: CommentsPushInfo): Observable<RecyclerItemViewModel<out IModel>> {
        return ItemMomentsNewsViewModel(model).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemMomentsNewsView = ItemMomentsNewsView()
}
