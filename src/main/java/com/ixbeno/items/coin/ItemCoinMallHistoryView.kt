/*
 * Fills one coin mall history row from its view model. Each field is registered with add as a
 * pair: a selector that reads a model value and a setter that writes it into a view. The
 * registrations go through toBind using the holder's disposables. Remaining and total counts are
 * passed on together to showCount, which shows either the run-out label or a two-colour count.
 */
package com.ixbeno.items.coin

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

import io.reactivex.functions.Consumer

class ItemCoinMallHistoryView : IDefaultView<ItemCoinMallHistoryViewModel> {

    override val layoutId: Int
        get() = R.layout.item_coin_mall_history

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemCoinMallHistoryViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        // The views are looked up once per bind and captured by the setter lambdas below.
        val titleTv = viewHolder.itemView.findViewById<TextView>(R.id.title)
        val countTv = viewHolder.itemView.findViewById<TextView>(R.id.count)
        val priceTv = viewHolder.itemView.findViewById<TextView>(R.id.price)
        val runOut = viewHolder.itemView.findViewById<TextView>(R.id.runOut)
        val dateTv = viewHolder.itemView.findViewById<TextView>(R.id.date)
        val icon = viewHolder.itemView.findViewById<ImageView>(R.id.icon)
        viewModel.toBind(viewHolder.disposables) {
            add({ title }, { titleTv.text = this })
            // Both counts are packed into one Pair, so showCount always receives the matching
            // remaining and total values.
            add({ remainCount to totalCount }, Consumer<Pair<String, String>> { showCount(countTv,runOut,it) })
            // For example, a price of "50" is shown as "50" followed by the coins string.
            add({ price }, { priceTv.text = "$this ${getString(R.string.coins)}" })
            // The type codes "1", "2" and "3" select the text message, video chat and super like
            // icons. Any other value sets no image.
            add({type},{
                when(this){
                    "1"-> icon.setImageResource(R.mipmap.ic_coinmall_textmessages)
                    "2"-> icon.setImageResource(R.mipmap.ic_coinmall_videochat)
                    "3"-> icon.setImageResource(R.mipmap.ic_coinmall_superlike)
                }
            })
            add({ date }, { dateTv.text = this })
        }
    }

    private fun showCount(countTv: TextView, runOut: TextView, pair: Pair<String, String>) {
        // The check compares text, so only exactly "0" counts as run out.
        if (pair.first == "0"){
            countTv.visibility = View.GONE
            runOut.visibility = View.VISIBLE
        }else{
            countTv.visibility = View.VISIBLE
            runOut.visibility = View.GONE
            val sb = SpannableStringBuilder()
            // For example, remaining "3" and total "10" render "3" in c1 followed by "/10" in c9.
            sb.append(pair.first,ForegroundColorSpan(getColor(R.color.c1)),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append("/${pair.second}",ForegroundColorSpan(getColor(R.color.c9)),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            countTv.text = SpannedString(sb)
        }
    }
}
