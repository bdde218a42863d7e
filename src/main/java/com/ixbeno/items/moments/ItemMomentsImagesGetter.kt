/*
 * Extracts the list of image strings from a moments model.
 */
package com.ixbeno.items.moments

object ItemMomentsImagesGetter : (ItemMomentsModel) -> List<String> {

    override operator fun invoke(model: ItemMomentsModel) = model.images
}
