/*
 * Lists coin mall goods loaded by GetCoinMallItemRequest. A record whose goods_id is "-1" becomes
 * a coin-number row, and every other record becomes a goods row built from toModel. The view
 * choice in generateItemView keys on the view model type that transform produced. Opening the
 * screen enters PayRoute.CoinsMall, and the history link opens CoinMallHistoryActivity.
 */
package com.ixbeno.ui.coin

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.CoinMallItem
import com.ixbeno.items.coin.ItemCoinMallView
import com.ixbeno.items.coin.ItemCoinMallViewModel
import com.ixbeno.items.coin.ItemCoinNumberView
import com.ixbeno.items.coin.ItemCoinNumberViewModel
import com.ixbeno.items.coin.toModel
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class CoinMallActivity : BaseRequestListActivity<CoinMallItem>() {

    private lateinit var history: TextView

    private lateinit var noDataText: TextView

    private lateinit var noDataFilter: TextView

    private lateinit var noDataLayout: LinearLayout

    override val layoutId: Int
        get() = R.layout.activity_coin_mall
    override var decorationColor: Int = R.color.c10
    override var actionBarTitle: String? = R.string.coin_mall.getString()

    /**
     * Binds the lateinit views, so it must run before any of them is read.
     */
    private fun findViewId() {
        history = findViewById<TextView>(R.id.history)
        noDataText = findViewById<TextView>(R.id.noDataText)
        noDataFilter = findViewById<TextView>(R.id.noDataFilter)
        noDataLayout = findViewById<LinearLayout>(R.id.noDataLayout)
    }

    /**
     * The base setup runs first, then the views are bound before the click listener uses history.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewId()
        toolbar?.title = R.string.coin_mall.getString()
        history.setOnClickListener {
            startActivity<CoinMallHistoryActivity>()
        }
        PayRouteManager.enter(PayRoute.CoinsMall)
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IDefaultView<*> {
        return if (viewModel is ItemCoinNumberViewModel) {
            ItemCoinNumberView()
        } else {
            ItemCoinMallView()
        }
    }

    /**
     * Spacing of 6 converted by getPx, applied only to rows using the item_coin_mall layout.
     */
    override fun generateDecoration(): Map<Int, Int> {
        return mapOf(R.layout.item_coin_mall to 6.getPx().toInt())
    }

    override fun transform(
        position: Int,
        model: CoinMallItem
    ): Observable<RecyclerItemViewModel<out IModel>> {
        // "-1" marks the placeholder record that becomes the balance row instead of a goods item.
        return if (model.goods_id == "-1") {
            ItemCoinNumberViewModel().just()
        } else {
            ItemCoinMallViewModel(model.toModel()).just()
        }
    }

    override fun generateRequest(): GetCoinMallItemRequest {
        return GetCoinMallItemRequest()
    }
}
