/*
 * Backs the filter placeholder row with a fresh, empty model.
 */
package com.ixbeno.items.find.filter

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemFilterViewModel : RecyclerItemViewModel<ItemFilterModel>() {
    override val initModel = ItemFilterModel()
}
