package com.ixbeno.items.moments

import android.view.View

class CommentLayoutApplier(
    private val owner: ItemMomentsView<*, *>,
    private val runView: View,
    private val viewModel: ItemMomentsViewModel<*>
) : (List<*>) -> Unit {

    /**
     * Passes the row view and view model along with the comments to the owning view.
     */
    override operator fun invoke(model: List<*>) {
        owner.setCommentLayout(runView, model, viewModel)
    }
}
