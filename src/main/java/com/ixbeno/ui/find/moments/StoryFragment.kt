/*
 * Shows stories in a two-column grid under a full-width header row that holds its own nested story
 * list, loading pages through MomentsStoryListRequest. Each Story passes through transform into a
 * row view model, and generateItemView picks the matching view for each view-model type.
 * RefreshStory and UserTypeChanged bus events are turned into Refresh and merged into the list's
 * event stream. DeleteStory and BlockUser bus events are turned into RemoveData mutations by the
 * two removal functions. The header view model is kept in a field by header(), and onRefresh can
 * reach the nested list only after header() has run.
 */
package com.ixbeno.ui.find.moments

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.Story
import com.ixbeno.items.moments.ItemMomentsAddStoryView
import com.ixbeno.items.moments.ItemMomentsAddStoryViewModel
import com.ixbeno.items.moments.ItemMomentsStoryRecyclerView
import com.ixbeno.items.moments.ItemMomentsStoryViewModel
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.items.story.ItemStoryView
import com.ixbeno.items.story.ItemStoryViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.StoryListRequest
import com.ixbeno.network.request.moments.MomentsStoryListRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DeleteStory
import com.ixbeno.utils.RefreshStory
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.ex.getTimeStoryInterval

import io.reactivex.Observable

class StoryFragment : BaseRequestListFragment<Story>() {

    override val layoutId: Int
        get() = R.layout.fragment_hot_moments

    override fun generateRequest(): IListRequest<Story> {
        return MomentsStoryListRequest()
    }

    /**
     * Null until header() first runs, so onRefresh does nothing before then.
     */
    private var item: ItemMomentsStoryViewModel? = null

    override fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        // Reuse the header already in the list so a reload keeps its nested story row. The field
        // holds either the header found or a newly created one.
        item = items.filterIsInstance<ItemMomentsStoryViewModel>().firstOrNull() ?: ItemMomentsStoryViewModel()
        // The assignment above leaves item non-null, so the run branch returns that same stored
        // header.
        return item?.run { just(this) } ?: just(ItemMomentsStoryViewModel())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        // Header rows get the nested list view and add-story rows get the add tile. Any other view
        // model, story rows included, gets ItemStoryView.
        return when (viewModel) {
            is ItemMomentsStoryViewModel -> ItemMomentsStoryRecyclerView()
            is ItemMomentsAddStoryViewModel -> ItemMomentsAddStoryView()
            else -> ItemStoryView()
        }
    }

    override fun onRefresh() {
        // Reaches only the nested list inside the header. It is a no-op when no header has been
        // built or the header has no recyclerViewModel.
        item?.recyclerViewModel?.action?.onNext(Refresh)
    }

    override fun transform(position: Int, model: Story): Observable<out RecyclerItemViewModel<out IModel>> {
        // An entry with an empty story_id stands for the add-story tile, not a real story.
        if (model.story_id.isEmpty()) {
            return just(ItemMomentsAddStoryViewModel())
        }
        // Missing or zero sizes fall back to 720x1280
        val width = model.story_width.toIntOrNull() ?: 0
        // Example: story_width "abc" parses to null, so it becomes 0 and then 720. A width of
        // "540" is kept as 540.
        val widthValue = if (width == 0) 720 else width
        val height = model.story_height.toIntOrNull() ?: 0
        val heightValue = if (height == 0) 1280 else height
        return just(
            ItemStoryViewModel(
                ItemStoryModel(
                    userId = model.user_id,
                    realName = model.realname,
                    storyId = model.story_id,
                    coverUrl = model.cover_url,
                    url = model.story_url,
                    liked = model.is_like == "1",
                    avatar = model.avatar,
                    content = model.story_words,
                    timeInterval = model.create_date.getTimeStoryInterval(),
                    width = widthValue,
                    height = heightValue,
                    duration = model.story_words
                )
            )
        )
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        val manager = GridLayoutManager(requireContext(), 2)
        // The story header and the loading row span both columns
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: rows [header, story, story, loading] get spans 2, 1, 1, 2. A position
                // past the end of items, which can be asked for while the list changes, takes one
                // column.
                return if (position < items.size) {
                    if (items[position] is ItemMomentsStoryViewModel || items[position] is LoadingItemViewModel) {
                        2
                    } else {
                        1
                    }
                } else {
                    1
                }
            }
        }
        // The decoration gets the same column count as the grid.
        recyclerView.addItemDecoration(ItemDecoration(2))
        return manager
    }

    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        // A RefreshStory bus event reloads the outer list.
        val refresh = toObservable(RefreshStory::class.java).map { Refresh }
        val update = toObservable(UserTypeChanged::class.java).map {
            (recyclerViewModel as BaseRequestListViewModel<*, *>).request.let {
                if (it is StoryListRequest) {
                    it.updateType()
                }
            }
            Refresh

        }
        // Events from all three sources pass through in the order they arrive.
        return Observable.merge(event, refresh, update)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Each DeleteStory event is checked against the rows present at the moment it arrives.
        val deleteMutation = toObservable(DeleteStory::class.java)
            .flatMap(StoryFragmentRemoveDeleteStory(viewModel.recyclerViewModel as BaseRecyclerViewModel<*>))

        val blockUserMutation = toObservable(BlockUser::class.java)
            .flatMap(StoryFragmentRemoveBlockUser(viewModel.recyclerViewModel as BaseRecyclerViewModel<*>))

        // Bus-driven removals are interleaved with the list's own mutations.
        return Observable.mergeArray(mutation, deleteMutation, blockUserMutation)
    }

}
