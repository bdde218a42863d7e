/*
 * Extracts the time string from a moments model, returned unchanged.
 */
package com.ixbeno.items.moments

object ItemMomentsTimeGetter : (ItemMomentsModel) -> String {

    override operator fun invoke(model: ItemMomentsModel) = model.time
}
