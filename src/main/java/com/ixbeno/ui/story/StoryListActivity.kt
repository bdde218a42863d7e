/*
 * Shows a two-column grid of stories for the user id passed in the launch intent, with the toolbar
 * title and analytics event depending on whether that id belongs to the signed-in user. The base
 * list activity issues a StoryListRequest, and transform turns each Story into an
 * ItemStoryViewModel. Broadcast events keep the list current: BlockUser and DeleteStory remove
 * matching rows, while RefreshStory and UserTypeChanged trigger a refresh, the latter after
 * updating the request's type. The post menu item opens the story recorder.
 */
package com.ixbeno.ui.story

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.Refresh
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Story
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.items.story.ItemStoryView
import com.ixbeno.items.story.ItemStoryViewModel
import com.ixbeno.network.request.StoryListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DeleteStory
import com.ixbeno.utils.RefreshStory
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.addStoryMyStory
import com.ixbeno.utils.addStoryStory
import com.ixbeno.utils.viewMyStory
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.timeStoryInterval

import io.reactivex.Observable

import org.jetbrains.anko.startActivity

class StoryListActivity : BaseRequestListActivity<Story>() {

    /**
     * Falls back to empty when the extra is absent.
     */
    private val toUserId: String by lazy { intent.getStringExtra("data") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no signed-in user the right side is null, so the non-null id never matches and the
        // generic title is used.
        if (toUserId == UserService.user?.user_id) {
            toolbar?.title = R.string.my_story.string
            FirebaseAnalytics.getInstance(app).logEvent(viewMyStory, null)
        } else {
            toolbar?.title = R.string.story.string
        }
        // Only the left and right padding change; top and bottom keep their current values.
        recyclerView.setPadding(10.px.toInt(), recyclerView.paddingTop, 10.px.toInt(), recyclerView.paddingBottom)
    }

    override fun generateRequest(): StoryListRequest {
        return StoryListRequest(toUserId)
    }

    /**
     * is_like maps to true only for "1". Width and height fall back to 720 and 1280 when missing,
     * unparsable or zero, e.g. "abc" parses to null, becomes 0, then 720; a negative number is
     * kept as is.
     */
    override fun transform(position: Int, model: Story): Observable<RecyclerItemViewModel<out IModel>> {
        return just(ItemStoryViewModel(ItemStoryModel(model.user_id,
                model.realname,
                model.story_id,
                model.cover_url,
                model.story_url,
                model.is_like == "1",
                model.avatar,
                model.story_words,
                model.create_date.timeStoryInterval,
                (model.story_width.toIntOrNull() ?: 0).let { if (it == 0) 720 else it },
                (model.story_height.toIntOrNull() ?: 0).let { if (it == 0) 1280 else it },
                model.story_words)))
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return ItemStoryView()
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Story rows take one column; any other item type at an index within items
                    // spans both, and positions past the end of items get one column.
                    return if (position < items.size && items[position] !is ItemStoryViewModel) 2 else 1
                }
            }
        }
    }

    override fun transformMutation(): Observable<IMutation> {
        // Collects the index of every story row whose userId equals the blocked user; non-story
        // rows never match. No match emits nothing, otherwise a single RemoveData carries all
        // indices, e.g. that user's rows at 0 and 3 give RemoveData([0, 3]). The DeleteStory
        // branch below does the same keyed on storyId.
        return Observable.merge(toObservable(BlockUser::class.java).flatMap {
            (recyclerViewModel.currentModel().items.map { it.currentModel() as IModel }.mapIndexed { index, model ->
                index to ((model is ItemStoryModel && model.userId == it.user))
            }.filter { it.second }.map { it.first }).let {
                if (it.isEmpty()) Observable.empty<IMutation>() else just(RemoveData(it))
            }
        }, toObservable(DeleteStory::class.java).flatMap {
            (recyclerViewModel.currentModel().items.map { it.currentModel() as IModel }.mapIndexed { index, model ->
                index to ((model is ItemStoryModel && model.storyId == it.storyId))
            }.filter { it.second }.map { it.first }).let {
                if (it.isEmpty()) Observable.empty<IMutation>() else just(RemoveData(it))
            }
        })
    }

    override fun transformEvent(): Observable<IEvent> {
        return Observable.mergeArray(
                toObservable(RefreshStory::class.java).map { Refresh },
                toObservable(UserTypeChanged::class.java).map {
                    ((recyclerViewModel.request as? StoryListRequest)?.run { updateType() })
                    // updateType runs only when the request is a StoryListRequest, and before
                    // Refresh is returned, so the reload uses the updated type.
                    Refresh
                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_story, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.post) {
            // The same own-list check as in initView chooses which analytics event is logged.
            if (toUserId == UserService.user?.user_id) {
                FirebaseAnalytics.getInstance(app).logEvent(addStoryMyStory, null)
            } else {
                FirebaseAnalytics.getInstance(app).logEvent(addStoryStory, null)
            }
            // Receives this activity's disposables.
            RecordStoryActivity.start(this, disposables)
        }
        // The base handler runs for every item, including post.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, toUserId: String = "") {
            // Stores the id under the "data" key that toUserId reads, so omitting it loads the
            // list with an empty id.
            context.startActivity<StoryListActivity>("data" to toUserId)
        }
    }
}
