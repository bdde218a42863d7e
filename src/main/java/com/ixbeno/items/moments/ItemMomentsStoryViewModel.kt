/*
 * Wraps a paged story request in an inner list view model that turns each Story into an item view
 * model, or into an add-story placeholder when story_id is empty. Bus events feed that inner list:
 * RefreshStory and UserTypeChanged become Refresh events, and DeleteStory and BlockUser become
 * RemoveData mutations. After each loaded page the inner list posts HaveData. The outer
 * transformMutation picks HaveData up again so that scan can store it in haveData.
 * generateItemView chooses a layout for each item type.
 */
package com.ixbeno.items.moments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.Story
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.items.story.ItemMomentsStoryView
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.items.story.ItemStoryViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.HotStoryListRequest
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DeleteStory
import com.ixbeno.utils.RefreshStory
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.ex.getTimeStoryInterval
import io.reactivex.Observable
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemMomentsStoryViewModel : BaseItemRecyclerViewModel<Story, ItemMomentsStoryModel>() {

    /**
     * The inner list and the UserTypeChanged handler share this one request. updateGender and
     * updateType change it in place before a reload builds the next call.
     */
    private val storyRequest = HotStoryListRequest("", "10")

    override val recyclerViewModel: BaseRequestListViewModel<IListRequest<Story>, Story> = object :
        BaseRequestListViewModel<IListRequest<Story>, Story>(storyRequest) {

        override fun getData(refresh: Boolean): Observable<List<Story>> {
            if (refresh) {
                // updateGender runs before super.getData is called, so the first page of a refresh
                // already uses it.
                storyRequest.updateGender()
            }
            // A refresh posts whether its page was empty; a load-more page posts only when it has
            // stories, so an empty last page keeps the loaded list shown.
            return super.getData(refresh).doOnNext {
                if (refresh || it.isNotEmpty()) {
                    HaveData(it.isNotEmpty()).post()
                }
            }
        }

        override fun request(refresh: Boolean): Observable<IMutation> {
            // doOnDispose fires only when the subscription is disposed, not on completion or
            // error. Only a cancelled request sets the outer forceRefresh flag.
            return super.request(refresh).doOnDispose {
                this@ItemMomentsStoryViewModel.forceRefresh = true
            }
        }

        override fun transform(position: Int, model: Story): Observable<RecyclerItemViewModel<out IModel>> {
            // A placeholder Story needs only an empty story_id, and none of its other fields are
            // read.
            if (model.story_id.isEmpty()) {
                return just(ItemMomentsAddStoryViewModel())
            }
            // toIntOrNull turns a missing or non-numeric string into 0, so "" gives 720 wide while
            // "1080" is kept. Only an is_like of exactly "1" counts as liked.
            val storyWidth = model.story_width.toIntOrNull() ?: 0
            val storyHeight = model.story_height.toIntOrNull() ?: 0

            // Missing or zero dimensions fall back to 720x1280
            return just(
                ItemStoryViewModel(
                    ItemStoryModel(
                        model.user_id, model.realname, model.story_id,
                        model.cover_url, model.story_url, model.is_like == "1",
                        model.avatar, model.story_words, model.create_date.getTimeStoryInterval(),
                        if (storyWidth == 0) 720 else storyWidth,
                        if (storyHeight == 0) 1280 else storyHeight,
                        model.story_words
                    )
                )
            )
        }

        // Mapping the bus events to Refresh sends them through the same reload path as a user
        // refresh.
        override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
            return Observable.merge(
                event,
                toObservable<RefreshStory>().map {
                    Refresh
                },
                toObservable<UserTypeChanged>().map {
                    // The type changes before Refresh is emitted, so the getData(true) that
                    // follows, which also calls updateGender, requests the new type.
                    storyRequest.updateType()
                    Refresh
                }
            )
        }

        override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
            return Observable.merge(
                mutation,

                // Remove the items of a deleted story
                toObservable<DeleteStory>().flatMap {
                    // Indexes are taken from the item list as it is when the event arrives. With
                    // items [placeholder, story 5, story 7], deleting story 7 gives
                    // RemoveData([2]). The placeholder never matches because its model is not an
                    // ItemStoryModel. With no match, no mutation is emitted.
                    currentModel().items.map { model ->
                        model.currentModel()
                    }.mapIndexed { index, model ->
                        index to (model is ItemStoryModel && model.storyId == it.storyId)
                    }.filter {
                        it.second
                    }.map {
                        it.first
                    }.let {
                        if (it.isEmpty()) Observable.empty() else just(RemoveData(it))
                    }
                },

                // Remove the items of a blocked user
                toObservable<BlockUser>().flatMap {
                    // One blocked user can match several items. A user who owns the items at 1 and
                    // 3 gives a single RemoveData([1, 3]).
                    currentModel().items.map { model ->
                        model.currentModel()
                    }.mapIndexed { index, model ->
                        index to (model is ItemStoryModel && model.userId == it.user)
                    }.filter {
                        it.second
                    }.map {
                        it.first
                    }.let {
                        if (it.isEmpty()) Observable.empty() else just(RemoveData(it))
                    }
                }
            )
        }

    }

    /**
     * HaveData is written onto the incoming model instance. super.scan then applies the model's
     * other handling to that same instance.
     */
    override fun scan(model: ItemMomentsStoryModel, mutation: IMutation): ItemMomentsStoryModel {
        when (mutation) {
            is HaveData -> {
                model.haveData = mutation.have
            }
        }
        return super.scan(model, mutation)
    }

    /**
     * Without this merge, the HaveData posted by the inner list would never reach scan.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
            super.transformMutation(mutation),
            toObservable<HaveData>()
        )
    }

    /**
     * haveData stays false until the first HaveData arrives.
     */
    override val initModel: ItemMomentsStoryModel = ItemMomentsStoryModel(false)

    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return if (item is ItemMomentsAddStoryViewModel) {
            object : IDefaultView<ItemMomentsAddStoryViewModel> {
                override val layoutId: Int
                    get() = R.layout.item_moments_default_story
            }
        } else {
            object : ItemMomentsStoryView() {
                override val layoutId: Int
                    get() = R.layout.item_hot_moments_story
                override val type: Type
                    get() = Type.Moments

                /**
                 * The avatarBg drawable is built once when the view is created, not on each bind,
                 * and is in place before super.initView sets up the holder.
                 */
                override fun initView(view: View, parent: ViewGroup): Holder {
                    view.findViewById<ImageView>(R.id.avatarBg).background =
                        DrawableBuilder().solidColor(R.color.c1.getColor())
                            .rounded().build()
                    return super.initView(view, parent)
                }
            }
        }
    }

}
