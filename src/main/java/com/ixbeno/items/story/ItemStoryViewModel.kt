/*
 * Item view model for one story that also reacts to ToggleLikeStory mutations, updating the like
 * state only on the story whose id matches.
 */
package com.ixbeno.items.story

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.ToggleLikeStory
import io.reactivex.Observable

class ItemStoryViewModel(override val initModel: ItemStoryModel) :
    RecyclerItemViewModel<ItemStoryModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Like toggles come from the stream toObservable gives for ToggleLikeStory and are merged
        // with the base mutations.
        val toggleLike = toObservable(ToggleLikeStory::class.java)
        return Observable.merge(super.transformMutation(mutation), toggleLike)
    }

    override fun scan(model: ItemStoryModel, mutation: IMutation): ItemStoryModel {
        // Every item sees every toggle, so the storyId check limits the change to one story; the
        // model is changed in place.
        if (mutation is ToggleLikeStory && model.storyId == mutation.storyId) {
            model.isLike = mutation.isLike
        }
        return super.scan(model, mutation)
    }
}
