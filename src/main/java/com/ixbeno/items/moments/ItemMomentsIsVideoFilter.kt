/*
 * Returns the model's isVideo flag as the video predicate.
 */
package com.ixbeno.items.moments

object ItemMomentsIsVideoFilter : (ItemMomentsModel) -> Boolean {

    override operator fun invoke(model: ItemMomentsModel) = model.isVideo
}
