/*
 * Recycler item view model that holds one ItemWithdrawModel as initModel for ItemWithdrawView.
 */
package com.ixbeno.items.withdraw

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemWithdrawViewModel(override val initModel: ItemWithdrawModel) : RecyclerItemViewModel<ItemWithdrawModel>()
