/*
 * Returns the model's isRecommend flag as the recommendation predicate.
 */
package com.ixbeno.items.moments

object ItemMomentsIsRecommendFilter : (ItemMomentsModel) -> Boolean {

    override operator fun invoke(model: ItemMomentsModel) = model.isRecommend
}
