package com.ixbeno.items.superlike

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.SuperLikeMessageTemplate

/**
 * Holds the template it was built with; getInitModel returns it unchanged.
 */
class ItemSuperLikeSampleViewModel(private val initModel: SuperLikeMessageTemplate) : RecyclerItemViewModel<SuperLikeMessageTemplate>() {
    override fun getInitModel(): SuperLikeMessageTemplate {
        return initModel
    }
}
