/*
 * Matches UserService's current user_id against the model's userId; with no user, the left side is
 * null.
 */
package com.ixbeno.items.moments

import com.ixbeno.UserService

object ItemMomentsIsOwnFilter : (ItemMomentsModel) -> Boolean {
    override operator fun invoke(model: ItemMomentsModel) = UserService.user?.user_id == model.userId
}
