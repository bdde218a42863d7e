/*
 * Pairs empty rows with a fresh ItemEmptyModel as their starting model.
 */
package com.torririx.base.item

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemEmptyViewModel:RecyclerItemViewModel<ItemEmptyModel>() {

    override val initModel: ItemEmptyModel = ItemEmptyModel()
}
