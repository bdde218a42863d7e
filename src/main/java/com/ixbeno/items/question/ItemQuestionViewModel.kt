/*
 * Wraps an ItemQuestionModel as the recycler item's initial model.
 */
package com.ixbeno.items.question

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemQuestionViewModel(override val initModel: ItemQuestionModel) : RecyclerItemViewModel<ItemQuestionModel>()
