/*
 * Item view model whose initial model carries the given name and starts unselected.
 */
package com.ixbeno.items.address

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemAddressViewModel(name: String) : RecyclerItemViewModel<ItemAddressModel>() {
    override val initModel: ItemAddressModel = ItemAddressModel(name, false)
}
