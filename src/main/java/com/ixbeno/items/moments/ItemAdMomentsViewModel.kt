/*
 * A recycler item view model whose initial model is the given ad model.
 */
package com.ixbeno.items.moments

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemAdMomentsViewModel(override val initModel: ItemAdMomentsModel) : RecyclerItemViewModel<ItemAdMomentsModel>() {
}
