/*
 * Extracts the username string from a moments model, returned unchanged.
 */
package com.ixbeno.items.moments

object ItemMomentsUsernameGetter : (ItemMomentsModel) -> String {

    override operator fun invoke(model: ItemMomentsModel) = model.username
}
