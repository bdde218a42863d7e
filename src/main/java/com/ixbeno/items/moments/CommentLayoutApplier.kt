/*
 * Adapts the owner's setCommentLayout into a one-argument function, binding runView and viewModel
 * so callers pass only the comment list.
 */
package com.ixbeno.items.moments

import android.view.View

class CommentLayoutApplier<T : ItemMomentsModel, M : ItemMomentsViewModel<T>>(
    private val owner: ItemMomentsView<T, M>,
    private val runView: View,
    private val viewModel: M
) : (List<ItemMomentsCommentModel>) -> Unit {

    override operator fun invoke(model: List<ItemMomentsCommentModel>) {
        owner.setCommentLayout(runView, model, viewModel)
    }
}
