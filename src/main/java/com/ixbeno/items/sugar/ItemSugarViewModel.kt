/*
 * Holds the ItemSugarModel as the initial model for one row.
 */
package com.ixbeno.items.sugar

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemSugarViewModel(override val initModel: ItemSugarModel) : RecyclerItemViewModel<ItemSugarModel>()
