/*
 * Turns a DeleteStory event into a RemoveData mutation, for use as the flatMap function in
 * StoryFragment.transformMutation. It scans the list's current rows each time, so a story loaded
 * after an earlier delete event is not affected by that event.
 */
package com.ixbeno.ui.find.moments

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.utils.DeleteStory

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// Removes the rows showing the deleted story
class StoryFragmentRemoveDeleteStory(private val recyclerViewModel: BaseRecyclerViewModel<*>) :
    Function<DeleteStory, ObservableSource<out IMutation>> {

    override fun apply(deleteStory: DeleteStory): ObservableSource<out IMutation> {
        // Every row whose ItemStoryModel has the same storyId matches, so duplicates are all
        // removed. Example: rows [header, add tile, s1, s2] with s2 deleted give [3].
        val models = (recyclerViewModel.currentModel() as RecyclerModel).items.map {
            it.currentModel()
        }.mapIndexed { index, iModel ->
            index to (iModel is ItemStoryModel && iModel.storyId == deleteStory.storyId)
        }.filter {
            it.second
        }.map {
            it.first
        }
        // An unknown storyId yields an empty observable rather than an empty RemoveData.
        if (models.isEmpty()) {
            return Observable.empty()
        }
        return just(RemoveData(models))
    }
}
