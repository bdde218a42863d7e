/*
 * Binds one coin-package row. The coins, price and off text views follow the view model's fields
 * through subscriptions kept in the holder's disposables. Tapping the price starts a coin purchase
 * through PaymentHelper.
 */
package com.ixbeno.items.coin

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.utils.pay.PaymentHelper

class ItemCoinView(val activity: AppCompatActivity) : IDefaultView<ItemCoinViewModel> {
    override val layoutId: Int  = R.layout.include_coin_item

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemCoinViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        viewHolder.itemView.apply {
            val coin = findViewById<TextView>(R.id.coin)
            val priceTv = findViewById<TextView>(R.id.price)
            val offTv = findViewById<TextView>(R.id.off)
            viewModel.toBind(viewHolder.disposables) {
                add({ coins }, { coin.text = this })
                add({ price }, { priceTv.text = this })
                add({ off }, {
                    offTv.text = "$this "
                    // An empty off string hides the discount label. Any other value shows it with
                    // a trailing space.
                    offTv.visibility = if (this != "") View.VISIBLE else View.GONE
                })
            }
            priceTv.setOnClickListener {
                // The id and coins are read from currentModel() when the price is tapped, not
                // copied at bind time.
                PaymentHelper.payCoin(activity, viewModel.currentModel().id, viewModel.currentModel().coins)
            }
        }
    }
}
