/*
 * Keeps the balance row in step with CoinManager. Every global CoinChanged event is merged into
 * the mutation stream, and scan copies the current CoinManager.coin into the model.
 */
package com.ixbeno.items.coin

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.CoinChanged
import com.ixbeno.utils.CoinManager
import io.reactivex.Observable

/**
 * By default the initial model is a snapshot of CoinManager.coin taken at construction.
 */
class ItemCoinNumberViewModel(override val initModel: ItemCoinNumberModel = ItemCoinNumberModel(CoinManager.coin)) : RecyclerItemViewModel<ItemCoinNumberModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
                super.transformMutation(mutation),
                CoinChanged::class.java.toObservable()
        )
    }

    override fun scan(model: ItemCoinNumberModel, mutation: IMutation): ItemCoinNumberModel {
        when (mutation) {
            is CoinChanged -> {
                // This writes into the same model instance rather than a copy, then passes it to
                // super.scan.
                model.coin = CoinManager.coin
            }
        }
        return super.scan(model, mutation)
    }
}
