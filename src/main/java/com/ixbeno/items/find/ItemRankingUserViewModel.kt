/*
 * Wraps one ranking user model as a list item's initial model.
 */
package com.ixbeno.items.find

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemRankingUserViewModel(override val initModel: ItemRankingUserModel) :
    RecyclerItemViewModel<ItemRankingUserModel>() {

}
