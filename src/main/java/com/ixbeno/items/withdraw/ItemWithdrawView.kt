/*
 * Binds an ItemWithdrawViewModel to the item_withdraw row, filling its date, type, amount and
 * balance TextViews. Each field is registered through toBind and add, with a selector on the model
 * and a setter, and the subscriptions are tied to the holder's disposables. The type code also
 * sets the sign and colour of the amount.
 */
package com.ixbeno.items.withdraw

import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemWithdrawView : IDefaultView<ItemWithdrawViewModel> {
    /// layout
    override val layoutId: Int = R.layout.item_withdraw

    /// bind
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemWithdrawViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val date = itemView.findViewById<TextView>(R.id.date)
        val type = itemView.findViewById<TextView>(R.id.type)
        val number = itemView.findViewById<TextView>(R.id.number)
        val balance = itemView.findViewById<TextView>(R.id.balance)
        viewModel.toBind(viewHolder.disposables) {
            add({ it.date }, { date.text = it})
            add({it.type},{
                // Money is read from currentModel inside the type handler, so the amount is
                // written with the sign that type picks. For example, money "25" with type "1"
                // shows -$25.
                val money = "$"+viewModel.currentModel().money
                // Codes "0" and "2" show a plus sign in c19, while "1" shows a minus sign in c73.
                // Any other code leaves the type and number views as they were.
                when(it){
                    "0" -> {
                        type.text = R.string.income.string
                        number.setTextColor(R.color.c19.color)
                        number.text = "+"+money
                    }
                    "1" -> {
                        type.text = R.string.withdrawal.string
                        number.setTextColor(R.color.c73.color)
                        number.text = "-"+money
                    }
                    "2" -> {
                        type.text = R.string.reject_withdrawal.string
                        number.setTextColor(R.color.c19.color)
                        number.text = "+"+money
                    }
                }
            })
            // Balance gets only a dollar prefix and no sign, so "120" shows $120.
            add({ it.balance }, { balance.text = "$" + it})
        }
    }
}
