/*
 * View model that holds one question-and-answer pair as its initial model.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemProfileQuestionViewModel(initModel: ItemProfileQuestionModel) : RecyclerItemViewModel<ItemProfileQuestionModel>() {
    /**
     * The constructor argument becomes the initial model directly, unchanged.
     */
    override val initModel: ItemProfileQuestionModel = initModel
}
