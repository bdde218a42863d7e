/*
 * Binds one coin-mall list row. Each model field is observed through toBind, registered with the
 * holder's disposables, so the text, icon and discount badge update when the view model's model
 * changes. The buy button compares the user's coin balance with the price. If the balance is
 * enough, it enters the matching pay route and emits a BuyCoinMallItem action; otherwise it opens
 * CoinActivity with the price, id and route.
 */
package com.ixbeno.items.coin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.BuyCoinMallItem
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

class ItemCoinMallView : IDefaultView<ItemCoinMallViewModel> {

    override val layoutId: Int = R.layout.item_coin_mall


    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemCoinMallViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val itemView = viewHolder.itemView
        val titleTv = itemView.findViewById<TextView>(R.id.title)
        val contentTv = itemView.findViewById<TextView>(R.id.content)
        val countTv = itemView.findViewById<TextView>(R.id.count)
        val priceTv = itemView.findViewById<TextView>(R.id.price)
        val saveTv = itemView.findViewById<TextView>(R.id.save)
        val buy = itemView.findViewById<View>(R.id.buy)
        val iconIv = itemView.findViewById<ImageView>(R.id.icon)

        viewModel.toBind(viewHolder.disposables) {
            add({ title }, { titleTv.text = it })
            add({ content }, { contentTv.text = it })
            add({ count }, { countTv.text = "x $it" })
            add({ price }, { priceTv.text = it + " " + getString(R.string.coins) })
            add({ type }, {
                // Types other than "1" to "3" set no icon, so the image view keeps whatever it
                // already showed.
                when (it) {
                    "1" -> iconIv.setImageResource(R.mipmap.ic_coinmall_textmessages)
                    "2" -> iconIv.setImageResource(R.mipmap.ic_coinmall_videochat)
                    "3" -> iconIv.setImageResource(R.mipmap.ic_coinmall_superlike)
                }
            })
            add({ discount }, {
                saveTv.text = itemView.context.getString(R.string.save_, " " + it + "%")
                // The badge is hidden for an empty or "0" discount; a discount of "15" passes "
                // 15%" to save_.
                saveTv.visibility = if (it == "" || it == "0") View.GONE else View.VISIBLE
            })
        }

        // Price and id come from this model captured at bind time, but the route's type is re-read
        // with currentModel() on each click.
        val model = viewModel.currentModel()
        buy.setOnClickListener {
            val route = when (viewModel.currentModel().type) {
                "1" -> PayRoute.CoinsTextMessage
                "2" -> PayRoute.CoinsVideoChat
                "3" -> PayRoute.CoinsSuperLike
                else -> null
            }
            // A price that fails to parse counts as 0, so the buy branch is taken; a price of
            // "120" against 100 coins opens CoinActivity.
            if (UserService.coins >= model.price.toIntOrNull() ?: 0) {
                // A null route skips entering a pay route, but the buy action is still emitted.
                route?.run {
                    PayRouteManager.enter(this)
                }
                viewModel.action.onNext(BuyCoinMallItem(model.id, model.type))
            } else {
                CoinActivity.start(itemView.context,
                        model.price.toIntOrNull() ?: 0, true, model.id, route)
            }
        }
    }

}
