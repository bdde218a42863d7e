/*
 * Joins the non-empty parts of city, state and country into one location line.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.UserProfile

class ItemProfileLocationViewModel(user: UserProfile) : RecyclerItemViewModel<ItemProfileLocationModel>() {
    /**
     * Empty parts are skipped, so an empty state with city "Lyon" and country "France" gives
     * "Lyon, France".
     */
    override val initModel: ItemProfileLocationModel =
            ItemProfileLocationModel(listOf(user.city, user.state, user.country).filter { it.isNotEmpty() }.joinToString { it })
}
