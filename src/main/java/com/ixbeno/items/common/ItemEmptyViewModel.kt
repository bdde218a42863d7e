/*
 * Item view model whose initial model is an empty IModel, carrying no data.
 */
package com.ixbeno.items.common

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemEmptyViewModel : RecyclerItemViewModel<IModel>() {
    override val initModel: IModel = object : IModel {}

}
