/*
 * Backs one coin-mall list entry and sends its purchase request along two paths. A BuyCoinMallItem
 * event goes through mutate and posts a request with the event's own id and type. A global
 * HasEnoughCoins broadcast is merged into the mutation stream, filtered to this item's id, and
 * handled in scan, which posts a second request built from the model's id and type.
 */
package com.ixbeno.items.coin

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.toObservable
import com.ixbeno.network.request.BuyCoinMallItemRequest
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.utils.BuyCoinMallItem
import com.ixbeno.utils.EmptyMutation
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class ItemCoinMallViewModel(override val initModel: ItemCoinMallModel) : RecyclerItemViewModel<ItemCoinMallModel>() {

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is BuyCoinMallItem -> {
                // Each response becomes an EmptyMutation, so this path sets no model field itself.
                BuyCoinMallItemRequest(event.id, event.type).request().map { EmptyMutation() }
            }
            else -> super.mutate(event)
        }
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
                super.transformMutation(mutation),
                // Only react to coin confirmations for this item's order
                HasEnoughCoins::class.java.toObservable().filter { it.orderId == currentModel().id }
        )
    }

    /**
     * The purchase is a side effect run inside scan, once per matching HasEnoughCoins that reaches
     * it.
     */
    override fun scan(model: ItemCoinMallModel, mutation: IMutation): ItemCoinMallModel {
        return when (mutation) {
            is HasEnoughCoins -> {
                // If disposable is null (the item is not held by a list) the purchase request is
                // never sent.
                disposable?.let {
                    // The result is discarded; loading and catchError wrap the call, and the
                    // subscription is not returned to the stream.
                    BuyCoinMallItemRequest(model.id, model.type).request().loading().catchError().subscribe()
                }
                // The model passes on unchanged.
                super.scan(model, mutation)
            }
            else -> super.scan(model, mutation)
        }
    }
}
