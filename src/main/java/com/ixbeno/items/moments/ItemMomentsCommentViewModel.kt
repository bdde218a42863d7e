/*
 * Row view model whose starting state is the given comment model.
 */
package com.ixbeno.items.moments

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemMomentsCommentViewModel(override val initModel: ItemMomentsCommentModel) : RecyclerItemViewModel<ItemMomentsCommentModel>()
