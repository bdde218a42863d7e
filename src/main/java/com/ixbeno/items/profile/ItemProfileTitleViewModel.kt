/*
 * Item view model whose initial model holds one title string, rendered by ItemProfileTitleView.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

open class ItemProfileTitleViewModel(title: String) : RecyclerItemViewModel<ItemProfileTitleModel>() {
    override val initModel: ItemProfileTitleModel = ItemProfileTitleModel(title)
}
