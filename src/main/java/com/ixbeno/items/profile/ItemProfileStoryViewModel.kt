/*
 * Turns a fixed list of stories into a nested recycler: the inner request simply returns the given
 * stories, transform maps each Story to an ItemStoryViewModel, and ItemMomentsStoryView draws
 * every child. DeleteStory events are merged into the mutation stream so matching rows are removed
 * while the list is showing. initModel's hasData flag lets the outer view hide the whole section
 * when the list starts empty.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.Story
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.items.story.ItemMomentsStoryView
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.items.story.ItemStoryViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.DeleteStory
import com.ixbeno.utils.ex.getTimeStoryInterval
import io.reactivex.Observable

class ItemProfileStoryViewModel(stories: List<Story>) : BaseItemRecyclerViewModel<Story, ItemProfileStoryModel>() {

    override val recyclerViewModel: BaseRequestListViewModel<IListRequest<Story>, Story> =
            object : BaseRequestListViewModel<IListRequest<Story>, Story>(object : IListRequest<Story> {
                override fun requestList(refresh: Boolean?): Observable<List<Story>> {
                    // No network call: every request, refresh or not, emits the same list passed
                    // to the constructor.
                    return stories.just()
                }
            }) {
                override fun request(refresh: Boolean): Observable<IMutation> {
                    // A disposed request forces a refresh next time
                    return super.request(refresh).doOnDispose { forceRefresh = true }
                }

                override fun transform(position: Int, model: Story): Observable<RecyclerItemViewModel<out IModel>> {
                    // Non-numeric sizes parse to 0, and a 0 dimension falls back to 720 by 1280;
                    // for example, width "abc" and height "960" give 720 by 960.
                    val width = model.story_width.toIntOrNull() ?: 0
                    val height = model.story_height.toIntOrNull() ?: 0
                    // is_like counts as liked only when it is exactly the string "1".
                    return ItemStoryViewModel(ItemStoryModel(
                            model.user_id, model.realname,
                            model.story_id, model.cover_url, model.story_url,
                            model.is_like == "1", model.avatar, model.story_words,
                            model.create_date.getTimeStoryInterval(), if (width == 0) 720 else width,
                            if (height == 0) 1280 else height, model.story_words)).just()
                }

                override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
                    val delete = DeleteStory::class.java.toObservable().flatMap<IMutation> { event ->
                        val models = currentModel().items.map {
                            it.currentModel()
                        }.mapIndexed { index, it -> index to (it is ItemStoryModel && it.storyId == event.storyId) }.filter { it.second }.map { it.first }
                        // Emits nothing when no row matches, so a deletion from elsewhere causes
                        // no mutation here.
                        if (models.isEmpty()) Observable.empty() else RemoveData(models).just()
                    }
                    // Merging keeps the normal request mutations flowing while deletions can
                    // arrive at any time.
                    return Observable.merge(mutation, delete)
                }
            }

    /**
     * Computed once from the list passed to the constructor.
     */
    override val initModel = ItemProfileStoryModel(stories.isNotEmpty())

    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> {
        // Every child item, whatever its type, uses the same story view.
        return ItemMomentsStoryView()
    }
}
