/*
 * Item view model that only holds the meetup model it was given.
 */
package com.ixbeno.items.meetup

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemMeetupViewModel(
    override val initModel: ItemMeetupModel
) : RecyclerItemViewModel<ItemMeetupModel>() {
}
