/*
 * Wraps an ItemTestPayModel as a recycler item view model, supplying it as initModel for
 * ItemTestPayView to bind.
 */
package com.ixbeno.ui.me

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemTestPayViewModel(override val initModel: ItemTestPayModel) : RecyclerItemViewModel<ItemTestPayModel>()
