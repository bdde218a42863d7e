/*
 * Seeds the scroll-service item from the owner id and the detail's companion_services, using an
 * empty list when that field is null.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.UserDetail

class ItemProfileScrollServiceViewModel(userId: String, detail: UserDetail) : RecyclerItemViewModel<ItemProfileScrollServiceModel>() {

    override val initModel = ItemProfileScrollServiceModel(userId, detail.companion_services ?: listOf())
}
