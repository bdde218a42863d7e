/*
 * Lists coin prices loaded by CoinListRequest, each wrapped in an ItemCoinViewModel and drawn by
 * an ItemCoinView. It shows the CoinManager balance, refreshed both by a direct getCoin call and
 * by CoinChanged events. Callers launch it through the companion start methods, which may enter a
 * PayRoute first and pass a target coin count, a close flag and an order id as intent extras. The
 * first time the balance reaches the target after a positive change, it posts HasEnoughCoins with
 * the order id and may finish itself.
 */
package com.ixbeno.ui.coin

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.response.CoinPrice
import com.ixbeno.items.coin.ItemCoinView
import com.ixbeno.items.coin.ItemCoinViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.CoinListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.CoinChanged
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.FragmentUtils
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class CoinActivity : BaseRequestListActivity<CoinPrice>() {
    override val layoutId: Int
        get() = R.layout.ac_get_coins

    /**
     * Created on first access, which also places the fragment into fragment_container, so nothing
     * is attached until the first animation runs.
     */
    private val animFragment by lazy {
        GetCoinsAnimFragment().apply {
            FragmentUtils.replace(supportFragmentManager, this, R.id.fragment_container)
        }
    }

    private lateinit var coinNumber: TextView

    private lateinit var freeCoins: TextView

    /**
     * Defaults to 0 when the extra is absent, as with the no-argument start; then any balance of
     * zero or more meets the check below.
     */
    private val targetCoin by lazy {
        intent.getIntExtra("data", 0)
    }

    /**
     * Set once the target is met, so HasEnoughCoins is posted at most once per activity instance.
     */
    private var consume = false

    private val needClose by lazy {
        intent.getBooleanExtra("data1", false)
    }

    private val orderId by lazy {
        intent.getStringExtra("data2") ?: ""
    }

    override fun transform(position: Int, model: CoinPrice): Observable<RecyclerItemViewModel<out IModel>> {
        return ItemCoinViewModel(model).just()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        coinNumber = findViewById<TextView>(R.id.coinNumber)
        freeCoins = findViewById<TextView>(R.id.freeCoins)
        PayRouteManager.go()
        toolbar?.title = R.string.get_coins.getString()
        coinNumber.text = CoinManager.coin
        freeCoins.setOnClickListener {
            startActivity<FreeCoinActivity>()
        }
        // Drops the stream's first event and any change whose changedCoin is not a positive
        // integer (non-numeric text counts as 0); survivors are handled 200 ms later on the main
        // thread.
        CoinChanged::class.java.toObservable()
            .skip(1)
            .filter { (it.changedCoin.toIntOrNull() ?: 0) > 0 }
            .subscribe { changed ->
                1.just().delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        animFragment.start(changed.changedCoin)
                        coinNumber.text = CoinManager.coin
                        val coins = CoinManager.coin.toIntOrNull() ?: 0
                        // Example: target 100 and balance "120" give 120 >= 100, so the event is
                        // posted and later changes skip this branch.
                        if (coins >= targetCoin && !consume) {
                            consume = true
                            HasEnoughCoins(orderId).post()
                            if (needClose) {
                                finish()
                            }
                        }
                    }.addTo(disposables)
            }.addTo(disposables)

        // Fills the balance from the getCoin result independently of CoinChanged events; both
        // subscriptions are released with disposables.
        CoinManager.getCoin().subscribe {
            coinNumber.text = it.coins_count
        }.addTo(disposables)
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemCoinView {
        return ItemCoinView(this)
    }

    override fun generateRequest(): IListRequest<CoinPrice> {
        return CoinListRequest()
    }

    companion object {
        /**
         * Enters the route before launching, and the extra keys must match the ones the lazy
         * fields read.
         */
        fun start(context: Context, targetCoin: Int, needClose: Boolean, orderId: String, route: PayRoute? = null) {
            route?.let {
                PayRouteManager.enter(it)
            }
            context.startActivity<CoinActivity>(
                "data" to targetCoin,
                "data1" to needClose,
                "data2" to orderId
            )
        }

        /**
         * Launches with no extras, so the target is 0, the close flag is false and the order id is
         * empty.
         */
        fun start(context: Context, route: PayRoute? = null) {
            route?.let {
                PayRouteManager.enter(it)
            }
            context.startActivity<CoinActivity>()
        }
    }
}
