package com.ixbeno.items.order

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.google.gson.Gson
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.FinishOrder
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.content.response.Order
import com.ixbeno.content.response.Success
import com.ixbeno.network.AES
import com.ixbeno.network.request.GetOrdersRequest
import com.ixbeno.network.request.order.CancelOrderRequest
import com.ixbeno.network.request.order.ConfirmOrderRequest
import com.ixbeno.network.request.order.PayOrderRequest
import com.ixbeno.network.request.order.RefuseOrderRequest
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.EmptyMutation
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID

class ItemOrderViewModel(override val initModel: ItemOrderModel) : RecyclerItemViewModel<ItemOrderModel>() {

    override fun mutate(event: IEvent): Observable<IMutation> {
        when (event) {
            is CancelOrderEvent -> {
                // Cancel and pay apply the new status and coin balance from the response without
                // checking a success flag.
                return CancelOrderRequest(event.orderId).request().loading(100)
                        .map {
                            CoinManager.updateCoin(it.coins_count)
                            ChangeOrderStatus("3",event.orderId)
                        }
            }
            is RefuseOrderEvent -> {
                return RefuseOrderRequest(event.orderId).request().loading(100)
                        .map {
                            // Refuse, confirm and finish change the status only when success is
                            // "1". Otherwise EmptyMutation leaves the model as it was.
                            if (it.success == "1") {
                                ChangeOrderStatus("2",event.orderId)
                            } else {
                                EmptyMutation()
                            }
                        }
            }
            is ConfirmOrderEvent -> {
                return ConfirmOrderRequest(event.orderId).request().loading(100)
                        .map {
                            if (it.success == "1") {
                                ChangeOrderStatus("4",event.orderId)
                            } else {
                                EmptyMutation()
                            }
                        }
            }
            is FinishOrderEvent -> {
                return FinishOrder(event.orderId).request(true).loading(100)
                        .map {
                            if (it.success == "1") {
                                ChangeOrderStatus("6",event.orderId)
                            } else {
                                EmptyMutation()
                            }
                        }
            }
            is ChatOrderEvent -> {
                // Handled by the default implementation below
            }
            is PayOrderEvent -> {
                // Orders older than 30 minutes can no longer be paid
                val now = System.currentTimeMillis() / 1000
                // createTime is compared with epoch seconds. An unparsable value counts as 0, so
                // that order is always rejected. Example: created at 1000 and now 2801 gives 1801
                // > 1800, which is rejected; exactly 1800 still passes.
                if (now - (currentModel().createTime.toLongOrNull() ?: 0) > 1800) {
                    post(ShowFailedToast(getString(R.string.err_60045)))
                    return just(EmptyMutation())
                }
                // Uncertified users get a toast and no pay request is sent.
                if (UserService.isCertified()) {
                    return PayOrderRequest(event.orderId).request().loading(100)
                            .map {
                                CoinManager.updateCoin(it.coins_count)
                                ChangeOrderStatus("1",event.orderId)
                            }
                } else {
                    post(ShowFailedToast(getString(R.string.error_user_certify_failed)))
                    return just(EmptyMutation())
                }
            }
        }
        // ChatOrderEvent and any other event go to the base handler.
        return super.mutate(event)
    }

    /**
     * A HasEnoughCoins event for this item's order becomes a PayOrderEvent. Events for other
     * orders are dropped by the filter.
     */
    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        return Observable.merge(
                event,
                HasEnoughCoins::class.java.toObservable()
                        .filter { it.orderId == currentModel().orderId }
                        .map {
                            PayOrderEvent(currentModel().orderId)
                        }
        )
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Status changes from the shared bus reach every item, so scan must check orderId.
        return Observable.merge(mutation, ChangeOrderStatus::class.java.toObservable())
    }

    override fun scan(model: ItemOrderModel, mutation: IMutation): ItemOrderModel {
        when(mutation) {
            is ChangeOrderStatus-> {
                if (model.orderId == mutation.orderId) {
                    // The current model is changed in place before the base scan runs.
                    model.orderStatus = mutation.status
                    model.appealStatus = mutation.appeal

                    // Keep the cached order list in sync with the new status
                    val (key, api) = GetOrdersRequest().cache?.let { it.key to it.api } ?: return super.scan(model, mutation)
                    val dir = CacheManager.getDir(key)
                    // If md5 gives null, the random name matches no file, so the cache stays null
                    // and nothing is rewritten.
                    var file = File(dir, CacheManager.md5(api) ?: UUID.randomUUID().toString())
                    var cache: List<Order>? = null
                    try {
                        if (file.exists()) {
                            FileInputStream(file).use { inputStream ->
                            val bytes = ByteArray(inputStream.available())
                            inputStream.read(bytes)
                            val type = ParameterizedTypeImpl(List::class.java, arrayOf(Order::class.java))
                            // The file holds an AES-encrypted JSON list of Order.
                            cache = Gson().fromJson(String(AES(CacheManager.key, CacheManager.IV).decrypt(bytes)), type)
                            }
                        }
                    } catch (e: Exception) {
                        // A file that fails to read, decrypt or parse is deleted and left
                        // unwritten.
                        if (file.exists()) {
                            file.delete()
                        }
                        e.printStackTrace()
                    }
                    // The cache is rewritten only when it already holds this order.
                    val order = cache?.firstOrNull { it.order_id == mutation.orderId }
                    if (order != null) {
                        val list = cache!!.toMutableList()
                        // Every entry with the id is replaced, including duplicates.
                        for ((i,o) in list.withIndex()) {
                            if (o.order_id == mutation.orderId) {
                                list[i] = o.copy(orderStatus = mutation.status, appealStatus = mutation.appeal)
                            }
                        }
                        CacheManager.writeToCache(key, api, list)
                    }
                }
            }
        }
        return super.scan(model, mutation)
    }
}
