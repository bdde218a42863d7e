/*
 * Builds a profile list item whose model holds the user's companion_language, using an empty
 * string when that is null.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.UserDetail

class ItemProfileServiceLanguagesViewModel(user: UserDetail) : RecyclerItemViewModel<ItemProfileServiceLanguagesModel>() {
    override val initModel = ItemProfileServiceLanguagesModel(user.companion_language ?: "")
}
