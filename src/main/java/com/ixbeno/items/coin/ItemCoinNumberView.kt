/*
 * Binds the coin-balance row in a list. It sets one TextView to the label, ": ", and the amount,
 * and only the amount is colored.
 */
package com.ixbeno.items.coin

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.utils.CoinManager

class ItemCoinNumberView : IDefaultView<ItemCoinNumberViewModel> {

    override val layoutId: Int = R.layout.item_coin_number

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemCoinNumberViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val coin: TextView = viewHolder.itemView.findViewById(R.id.coin)
        viewModel.toBind(viewHolder.disposables) {
            // The model's coin acts as the trigger, but the text below reads CoinManager.coin at
            // the moment the callback runs.
            add({ it.coin }, {
                val builder = SpannableStringBuilder()
                builder.append(R.string.my_coins.getString() + ": ")
                val span = ForegroundColorSpan(R.color.c1.getColor())
                // Highlight only the coin amount
                val start = builder.length
                builder.append(CoinManager.coin)
                // The span runs from start to the new end. For example, with a 10-character prefix
                // and "250", it covers 10 to 13. INCLUSIVE_EXCLUSIVE extends the color to text
                // inserted at start, but not at the end.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // SpannedString copies the builder into an immutable value.
                coin.text = SpannedString(builder)
            })
        }
    }
}
