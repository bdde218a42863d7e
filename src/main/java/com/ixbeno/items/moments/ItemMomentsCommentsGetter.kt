/*
 * Extracts the comments list from a moments model, typed as List<*>.
 */
package com.ixbeno.items.moments

object ItemMomentsCommentsGetter : (ItemMomentsModel) -> List<*> {

    override operator fun invoke(model: ItemMomentsModel) = model.comments
}
