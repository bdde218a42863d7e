package com.ixbeno.items.superlike

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.SuperLikeMessageTemplate

/**
 * Holds the template it was built with; initModel is it unchanged.
 */
class ItemSuperLikeSampleViewModel(override val initModel: SuperLikeMessageTemplate) : RecyclerItemViewModel<SuperLikeMessageTemplate>() {
}
