/*
 * Returns the model's isLike flag as the liked-state predicate.
 */
package com.ixbeno.items.moments

object ItemMomentsIsLikeFilter : (ItemMomentsModel) -> Boolean {
    override operator fun invoke(model: ItemMomentsModel) = model.isLike
}
