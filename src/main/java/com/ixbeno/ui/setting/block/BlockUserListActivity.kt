/*
 * Shows the user's blocked users as a paged list. BlockUserListRequest supplies the BlockUser
 * entries through BaseRequestListActivity, transform wraps each one's view model, and
 * ItemBlockUserView draws every row. The screen also listens for UnBlockUsers events and drops the
 * matching rows from the current list, so it stays in step without reloading.
 */
package com.ixbeno.ui.setting.block

import android.os.Bundle
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.BlockUser
import com.ixbeno.items.block.ItemBlockUserView
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.BlockUserListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.UnBlockUsers
import io.reactivex.Observable

class BlockUserListActivity : BaseRequestListActivity<BlockUser>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        supportActionBar?.title = R.string.blocked_users.string
    }

    override fun generateRequest(): IListRequest<BlockUser> = BlockUserListRequest()

    override fun transform(position: Int, model: BlockUser): Observable<RecyclerItemViewModel<out IModel>> =
            just(model.viewModel())

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> = ItemBlockUserView()

    /**
     * Sets the divider for item_blocked_user rows to half of 1.px, truncated. For example, if 1.px
     * were 3, then 1.5 becomes 1.
     */
    override fun generateDecoration(): Map<Int, Int> = mapOf(R.layout.item_blocked_user to (1.px / 2).toInt())


    override fun setNodataImage(): Int = R.mipmap.ic_profile_block

    override fun noMoreDataText(): Int = R.string.blocked_users_can_t_send

    override fun initBinding() {
        super.initBinding()
        // This subscription is kept in disposables with the activity's other subscriptions. It
        // runs on every UnBlockUsers event while that subscription is alive.
        UnBlockUsers::class.java.toObservable()
                .subscribe { users ->

                    // Remove every row that belongs to the unblocked user
                    val action = viewModel.recyclerViewModel.action
                    val models: RecyclerModel = viewModel.recyclerViewModel.currentModel()
                    // Collects the positions of rows whose model is an ItemSimpleUserModel with
                    // the unblocked id. For example, rows [header, user 7, user 9, user 7] with
                    // userId 7 give [1, 3]. Other model types never match, and no match gives an
                    // empty list.
                    val list = models.items.map { it.currentModel() }.mapIndexed { index, model -> index to (model is ItemSimpleUserModel && model.id == users.userId) }
                            .filter { it.second }.map { it.first }
                    // All matching positions go out in one RemoveData action rather than one
                    // action per row.
                    action.onNext(RemoveData(list))

                }.addTo(disposables)
    }
}
