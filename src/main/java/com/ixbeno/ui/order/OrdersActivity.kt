/*
 * Shows orders loaded through GetOrdersRequest as a list, turning each Order into an
 * ItemOrderViewModel that an ItemOrderView draws. initView sets up the views and starts an
 * OrderManager fetch. initBinding opens CoinActivity for each GoToCoinActivity value. An
 * OrderChanged value leads to a Refresh only when its userId matches a listed item, and stopping
 * the activity requests the list again.
 */
package com.ixbeno.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Order
import com.ixbeno.items.order.ItemOrderModel
import com.ixbeno.items.order.ItemOrderView
import com.ixbeno.items.order.ItemOrderViewModel
import com.ixbeno.items.order.model
import com.ixbeno.network.request.GetOrdersRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.GoToCoinActivity
import com.ixbeno.utils.OrderChanged
import com.ixbeno.utils.OrderManager
import io.reactivex.Observable
import timber.log.Timber

class OrdersActivity : BaseRequestListActivity<Order>() {
    override val layoutId = R.layout.activity_orders
    override var actionBarTitle: String? = R.string.my_orders.getString()
    private lateinit var babyTip: TextView

    override fun generateRequest() = GetOrdersRequest()
    /**
     * Each Order is wrapped synchronously and emitted as a one-item Observable; position is not
     * used.
     */
    override fun transform(position: Int, model: Order): Observable<RecyclerItemViewModel<out IModel>> {
        return ItemOrderViewModel(model.model()).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemOrderView()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        babyTip = findViewById(R.id.babyTip)
        // The tip is visible only when UserService.isBaby is true; otherwise GONE also frees its
        // layout space.
        babyTip.visibility = if (UserService.isBaby) View.VISIBLE else View.GONE

        // Subscribed with no handlers; the subscription is held in disposables so it is disposed
        // with them.
        OrderManager.fetchAll(true)
                .subscribe()
                .addTo(disposables)
        toolbar?.title = R.string.my_orders.getString()
    }

    override fun initBinding() {
        super.initBinding()
        GoToCoinActivity::class.java.toObservable()
                .subscribe {
                    Timber.e("go to coin activity")
                    // Every GoToCoinActivity value starts CoinActivity, passing on its four fields
                    // unchanged.
                    CoinActivity.start(this, it.targetCoin, it.needClose, it.orderId,it.route)
                }
                .addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Errors from this reload go through catchError(false) instead of reaching the empty
        // subscribe.
        recyclerViewModel.request
                .requestList(true)
                .catchError(false)
                .subscribe()
    }

    // Refresh the list only when the changed order belongs to a user shown in it
    override fun transformEvent(): Observable<IEvent> {
        return OrderChanged::class.java.toObservable()
                .flatMap {
                    // For example, if listed items have userIds 3 and 7, an OrderChanged with
                    // userId 7 emits Refresh, while 5 emits nothing; items whose model is not an
                    // ItemOrderModel are skipped.
                    if (items.map { it.currentModel() }
                                    .filter { it is ItemOrderModel }
                                    .map { it as ItemOrderModel }
                                    .map(ItemOrderModel::userId)
                                    .contains(it.userId)) Refresh.just()
                    else Observable.empty()
                }
    }


}
