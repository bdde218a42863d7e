/*
 * The view model for the add-story row, whose model is an empty anonymous IModel.
 */
package com.ixbeno.items.moments

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemMomentsAddStoryViewModel : RecyclerItemViewModel<IModel>() {
    override val initModel: IModel = object : IModel {}
}
