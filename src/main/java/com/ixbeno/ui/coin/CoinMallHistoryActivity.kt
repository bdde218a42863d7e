/*
 * Shows the user's purchased coin-mall items as a request-driven list. The base list activity runs
 * GetCoinMallItemHistoryRequest and passes each CoinMallItemHistory to transform. Every resulting
 * view model is drawn with ItemCoinMallHistoryView.
 */
package com.ixbeno.ui.coin

import android.os.Bundle

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.CoinMallItemHistory
import com.ixbeno.items.coin.ItemCoinMallHistoryView
import com.ixbeno.items.coin.ItemCoinMallHistoryViewModel
import com.ixbeno.items.coin.toModel
import com.ixbeno.network.request.GetCoinMallItemHistoryRequest
import com.ixbeno.ui.base.BaseRequestListActivity

import io.reactivex.Observable

class CoinMallHistoryActivity : BaseRequestListActivity<CoinMallItemHistory>() {

    override var actionBarTitle: String? = R.string.purchased_goods.getString()

    override fun generateRequest(): GetCoinMallItemHistoryRequest = GetCoinMallItemHistoryRequest()

    /**
     * Each record is converted with toModel and wrapped as a one-item Observable. position is
     * unused, so every row gets the same view type.
     */
    override fun transform(position: Int, model: CoinMallItemHistory): Observable<RecyclerItemViewModel<out IModel>> {
        return ItemCoinMallHistoryViewModel(model.toModel()).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemCoinMallHistoryView = ItemCoinMallHistoryView()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs after the base setup, and the safe calls skip the tint and title when those views
        // are null.
        llLayout?.setBackgroundColor(R.color.c10.getColor())
        toolbar?.title = R.string.purchased_goods.getString()
    }

}
