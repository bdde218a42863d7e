/*
 * Builds the fixed first model for one coin-package row from a CoinPrice. It joins the coin count
 * with a localized word to make the quantity label, formats a discount label, and keeps the price
 * and the price id.
 */
package com.ixbeno.items.coin

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.CoinPrice
import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.utils.ex.getApp

class ItemCoinViewModel(price: CoinPrice) : RecyclerItemViewModel<ItemCoinModel>() {
    override val initModel: ItemCoinModel =
            run {
                val quanStr = price.coins_num + " " + R.string.coins.getString()
                var offStr = ""
                try {
                    // toInt throws on a non-numeric discount, which leaves offStr empty through
                    // the catch. A zero discount also leaves it empty.
                    val off = price.price_discount.toInt()
                    if (off != 0) {
                        val offNum = when {
                            // A discount of 20 gives (100 - 20) / 10 = 8 under isCN, 20 / 10 = 2
                            // under isJA and 20 otherwise, all by integer division.
                            ProfileZHUtil.isCN() -> (100 - off) / 10
                            ProfileZHUtil.isJA() -> off / 10
                            else -> off
                        }
                        offStr = getApp().getString(R.string.coins_off_, offNum)
                    }
                } catch (e: Exception) {
                    // an unparsable discount leaves the label empty
                }
                ItemCoinModel(quanStr, offStr, price.price, price.price_id)
            }

}
