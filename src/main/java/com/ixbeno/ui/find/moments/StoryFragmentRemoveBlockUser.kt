/*
 * Turns a BlockUser event into a RemoveData mutation, for use as the flatMap function in
 * StoryFragment.transformMutation. It reads the list's current model on every call, so matches
 * always come from the rows shown at that moment.
 */
package com.ixbeno.ui.find.moments

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.utils.BlockUser

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// Removes the rows of stories posted by the blocked user
class StoryFragmentRemoveBlockUser(private val recyclerViewModel: BaseRecyclerViewModel<*>) :
    Function<BlockUser, ObservableSource<out IMutation>> {

    override fun apply(blockUser: BlockUser): ObservableSource<out IMutation> {
        // Indices are positions in RecyclerModel.items, with header and tile rows counted.
        // Example: rows [header, story by A, story by B, story by A] with A blocked give [1, 3].
        val models = (recyclerViewModel.currentModel() as RecyclerModel).items.map {
            it.currentModel()
        }.mapIndexed { index, iModel ->
            index to (iModel is ItemStoryModel && iModel.userId == blockUser.user)
        }.filter {
            it.second
        }.map {
            it.first
        }
        // With no matching row, nothing is emitted, so the list is left unchanged.
        if (models.isEmpty()) {
            return Observable.empty()
        }
        return just(RemoveData(models))
    }
}
