/*
 * Holds whether the story strip has any data to show.
 */
package com.ixbeno.items.moments

import com.belnovia.IModel

data class ItemMomentsStoryModel(
    var haveData: Boolean
) : IModel
