/*
 * Wraps one history model as the recycler item that ItemCoinMallHistoryView binds.
 */
package com.ixbeno.items.coin

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemCoinMallHistoryViewModel(override val initModel: ItemCoinMallHistoryModel) : RecyclerItemViewModel<ItemCoinMallHistoryModel>()
