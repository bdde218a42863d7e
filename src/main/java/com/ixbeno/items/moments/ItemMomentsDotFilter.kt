package com.ixbeno.items.moments

/**
 * A string comparison, so only the exact "999999999" text is excluded.
 */
object ItemMomentsDotFilter : (ItemMomentsModel) -> Boolean {

    // True only when both distance and time are set and the distance is not the "999999999" value.
    override operator fun invoke(model: ItemMomentsModel) =
        model.distance.isNotEmpty() && model.time.isNotEmpty() && model.distance != "999999999"
}
