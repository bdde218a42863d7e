/*
 * Extracts the content text from a moments model, returned unchanged.
 */
package com.ixbeno.items.moments

object ItemMomentsContentGetter : (ItemMomentsModel) -> String {

    override operator fun invoke(model: ItemMomentsModel) = model.content
}
