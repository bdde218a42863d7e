/*
 * Extracts the hashTag string from a moments model, returned unchanged.
 */
package com.ixbeno.items.moments

object ItemMomentsHashTagGetter : (ItemMomentsModel) -> String {

    override operator fun invoke(model: ItemMomentsModel) = model.hashTag
}
