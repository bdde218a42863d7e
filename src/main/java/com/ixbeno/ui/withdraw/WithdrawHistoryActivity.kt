/*
 * Shows the withdrawal history list and the current balance, and opens the withdraw form. The base
 * list class runs GetWithDrawHistoryRequest, and transform maps each Transaction to an
 * ItemWithdrawViewModel drawn by ItemWithdrawView. A separate GetBalance call fills the money
 * label and availableMoney, which gates the draw button. A RefreshWithdrawHistory event, delayed
 * 300 ms, reloads both the balance and the list.
 */
package com.ixbeno.ui.withdraw

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.request.GetBalance
import com.ixbeno.content.response.Transaction
import com.ixbeno.dialog.showTipDialog
import com.ixbeno.items.withdraw.ItemWithdrawView
import com.ixbeno.items.withdraw.ItemWithdrawViewModel
import com.ixbeno.items.withdraw.model
import com.ixbeno.network.request.GetWithDrawHistoryRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.RefreshWithdrawHistory
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class WithdrawHistoryActivity : BaseRequestListActivity<Transaction>() {

    /**
     * Stays 0.0 until GetBalance answers, so tapping draw before then shows the under-100 toast.
     */
    private var availableMoney: Double = 0.0

    override var actionBarTitle: String? = R.string.withdraw.getString()

    override val layoutId: Int = R.layout.activity_withdraw_history

    override fun generateRequest(): GetWithDrawHistoryRequest = GetWithDrawHistoryRequest()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        toolbar?.title = R.string.withdraw.getString()
        getBalance()
        findViewById<ImageView>(R.id.tip).setOnClickListener {
            showTipDialog(R.string.draw_tip)
        }
        findViewById<TextView>(R.id.draw).setOnClickListener {
            when {
                // Applies the same minimum of 100 that WithdrawActivity enforces, before the form
                // is opened.
                availableMoney < 100 -> {
                    ShowFailedToast(R.string.draw_amount_less_than_100.getString()).post()
                }
                else -> {
                    // The balance is passed as a string, and WithdrawActivity parses it back into
                    // its limit. For example, 1234.5 becomes "1234.5".
                    WithdrawActivity.start(this, availableMoney.toString())
                }
            }
        }
        // Reload balance and list shortly after a withdrawal was submitted
        RefreshWithdrawHistory::class.java
                .toObservable()
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The cast assumes the list's view model is a BaseRequestListViewModel.
                    // Pushing Refresh into its action stream asks the list to reload.
                    getBalance()
                    (viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action.onNext(Refresh)
                }.addTo(disposables)
    }

    private fun getBalance() {
        GetBalance()
                .request()
                .subscribe {
                    // The label shows the raw balance string. An unparseable balance is still
                    // displayed, but availableMoney becomes 0.0, which blocks withdrawal.
                    findViewById<TextView>(R.id.money).text = "$" + it.balance
                    availableMoney = it.balance.toDoubleOrNull() ?: 0.0
                }.addTo(disposables)
    }

    override fun setNodataImage(): Int = R.mipmap.pic_withdrawcash_imgdefault

    override fun transform(position: Int, model: Transaction): Observable<RecyclerItemViewModel<out IModel>> {
        // Each transaction maps to exactly one item view model, and the position is ignored.
        return just<RecyclerItemViewModel<out IModel>>(ItemWithdrawViewModel(model.model()))
    }

    /**
     * Every row uses the same item view type.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemWithdrawView {
        return ItemWithdrawView()
    }
}
