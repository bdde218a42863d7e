/*
 * Tracks a story's like state by sending a like or dislike request when the toggle event arrives,
 * then broadcasting the flipped state rather than emitting a mutation directly. The broadcast is
 * merged back into this view model's mutation stream, filtered to its own story id, and applied in
 * scan, so every view model showing the same story picks up the change.
 */
package com.ixbeno.ui.story

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.request.LikeStory
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.utils.ToggleEvent
import com.ixbeno.utils.ToggleLikeStory
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class PlayStoryViewModel(override val initModel: ItemStoryModel) : AFViewModel<ItemStoryModel>() {

    /**
     * Writes isLike onto the existing model in place before the base scan runs.
     */
    override fun scan(model: ItemStoryModel, mutation: IMutation): ItemStoryModel {
        if (mutation is ToggleLikeStory) {
            model.isLike = mutation.isLike
        }
        return super.scan(model, mutation)
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            // The current flag picks the call and is read again in doOnNext, still unchanged, so a
            // liked story posts false.
            ToggleEvent -> (if (currentModel().isLike) LikeStory.dislike(currentModel().storyId) else LikeStory.like(currentModel().storyId))
                    .request(true)
                    .loading()
                    .doOnNext { post(ToggleLikeStory(currentModel().storyId, !currentModel().isLike)) }
                    .flatMap { Observable.empty<IMutation>() }
            else -> super.mutate(event)
        }
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Only broadcasts whose storyId matches the current model pass, including this view
        // model's own.
        return Observable.merge(mutation, toObservable(ToggleLikeStory::class.java).filter { it.storyId == currentModel().storyId })
    }
}
