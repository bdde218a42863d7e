/*
 * Row view model for a companion item, holding its initial model and adding no mutation handling
 * of its own.
 */
package com.ixbeno.items.companion

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemCompanionViewModel(override val initModel: ItemCompanionModel): RecyclerItemViewModel<ItemCompanionModel>()
