/*
 * Shows a list of visitor users. VisitorListRequest loads the data, and its count callback updates
 * the header text. Each VisitorUser becomes a row through its viewModel() and is drawn by
 * ItemSimpleUserView. Two event streams, subscribed in initBinding, change the list after it
 * loads: BlockUser removes the matching rows, and BecomeVip turns scrolling back on and hides the
 * upgrade overlay. The canScroll flag links those handlers to the custom layout manager.
 */
package com.ixbeno.ui.message.visitor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.VisitorUser
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserView
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.request.VisitorListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable

class VisitorListActivity : BaseRequestListActivity<VisitorUser>() {

    private lateinit var unreadNum: TextView
    private lateinit var upgrade: TextView
    private lateinit var upgradeLayout: ViewGroup
    private lateinit var acVisitorUpgrade: TextView

    /**
     * The layout manager reads this every time it is asked whether vertical scrolling is allowed,
     * so a change takes effect without rebuilding the list.
     */
    private var canScroll = true

    override val layoutId: Int
        get() = R.layout.ac_visitor

    override fun generateLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = canScroll
        }
    }

    override fun generateRequest(): BaseListRequest<VisitorUser> {
        // The lambda gets the visitor count and writes it into unreadNum. That lateinit view must
        // already be bound by initView before this callback runs.
        return VisitorListRequest {
            unreadNum.text = this.getString(R.string.number_people_have_viewed_you, it.toInt())
        }
    }

    override fun transform(position: Int, model: VisitorUser): Observable<RecyclerItemViewModel<out IModel>> {
        return just(model.viewModel())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return ItemSimpleUserView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        upgrade = findViewById(R.id.upgrade)
        unreadNum = findViewById(R.id.unreadNum)
        upgradeLayout = findViewById(R.id.upgradeLayout)
        acVisitorUpgrade = findViewById(R.id.ac_visitor_upgrade)
        toolbar?.title = R.string.visitors.getString()
        // This is checked only once, during setup. Becoming VIP later does not hide this button.
        upgrade.visibility = if (UserService.isVip) View.GONE else View.VISIBLE
        refreshLayout?.isEnabled = true
        canScroll = true
        upgrade.setOnClickListener {
            showPremiumDialog(2, isMask = false, payRoute = PayRoute.VisitorUpgrade)
        }
        // The overlay starts hidden here, and the BecomeVip handler hides it again.
        upgradeLayout.visibility = View.GONE
        acVisitorUpgrade.setOnClickListener {
            showPremiumDialog(2, isMask = true, payRoute = PayRoute.VisitorMaskUpgrade)
        }
        // Consumes clicks so they don't reach the list underneath the overlay
        upgradeLayout.setOnClickListener { }
    }

    override fun generateDecoration(): Map<Int, Int> {
        // The key is the row layout, so only item_simple_user rows get this spacing. The value is
        // half of 1.px, truncated to Int.
        return mapOf(R.layout.item_simple_user to (1.px / 2).toInt())
    }

    override fun initBinding() {
        super.initBinding()
        // Both subscriptions are added to disposables, so they last only as long as that
        // container.
        BlockUser::class.java.toObservable()
                .subscribe { user ->
                    viewModel.recyclerViewModel.action.onNext(RemoveData(viewModel.recyclerViewModel.currentModel().items.map { it.currentModel() }.mapIndexed { index, model ->
                        index to (if (model is ItemSimpleUserModel) model.id == user.user else false)
                    }.filter { it.second }.map { it.first }))
                }
                .addTo(disposables)

        BecomeVip::class.java.toObservable()
                .subscribe {
                    canScroll = true
                    upgradeLayout.visibility = View.GONE
                }
                .addTo(disposables)
    }

    override fun noMoreDataText(): Int {
        return R.string.the_one_who_visited_you_will_be_displayed_here
    }

    override fun setNodataImage(): Int {
       return R.mipmap.ic_visitor_no_data
    }
}
