/*
 * Holds the weekly-users model for one row, starting from initModel.
 */
package com.ixbeno.items.find

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemWeeklyUserViewModel(override val initModel: ItemWeeklyUserModel) : RecyclerItemViewModel<ItemWeeklyUserModel>() {
}
