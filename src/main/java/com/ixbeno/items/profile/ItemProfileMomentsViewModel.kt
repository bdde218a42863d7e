/*
 * Supplies the profile moments row: its hasData flag, its item list and the views for those items.
 * The list is loaded by a UserMomentsListRequest for the given user id, and each Moments is mapped
 * to its own view model. MomentsDeleted events are merged into the list's mutation stream so that
 * matching rows are removed. Normal moment items are drawn with ItemNormalMomentsView. The nested
 * child model, view model and view describe a thumbnail cell that opens the user's moments screen
 * when clicked.
 */
package com.ixbeno.items.profile

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.item.ItemLoadingView
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.UserDetail
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.items.moments.ItemNormalMomentsView
import com.ixbeno.items.moments.ItemNormalMomentsViewModel
import com.ixbeno.items.moments.viewModel
import com.ixbeno.items.moments.momentsId
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.ui.common.UserMomentsActivity
import com.ixbeno.utils.MomentsDeleted
import com.ixbeno.utils.ex.GlideBuilder
import io.reactivex.Observable

class ItemProfileMomentsViewModel(private val userId: String,
                                  detail: UserDetail,
                                  private val activity: Activity)
    : BaseItemRecyclerViewModel<Moments, ItemProfileMomentsModel>() {

    /**
     * Seeds hasData from the detail's image list, so a detail with no moment images starts with
     * the row hidden.
     */
    override val initModel: ItemProfileMomentsModel = ItemProfileMomentsModel(hasData = detail.moments_images.isNotEmpty())

    override val recyclerViewModel: BaseRequestListViewModel<IListRequest<Moments>, Moments> =
        object : BaseRequestListViewModel<IListRequest<Moments>, Moments>(UserMomentsListRequest(userId)) {

            // Emits the view model that the viewModel extension returns for the moment, as a
            // single-item observable. The position is not used here.
            override fun transform(position: Int, model: Moments): Observable<RecyclerItemViewModel<out IModel>> =
                just(model.viewModel)

            // Removes the items whose moment has been deleted
            override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
                // Each MomentsDeleted event becomes one RemoveData for every moment row whose model
                // carries the deleted moment's id; rows holding any other model type never match.
                val mutationMomentsDeleted = toObservable(MomentsDeleted::class.java)
                    .flatMap { deleted: MomentsDeleted ->
                        val index = currentModel()
                            .items
                            .map {
                                val momentsViewModel = it.currentModel()
                                if (it is ItemNormalMomentsViewModel) it.currentModel().momentsId() == deleted.model.momentsId()
                                else if (momentsViewModel !is ItemProfileChildMomentsModel) false
                                else momentsViewModel.momentId == deleted.model.momentsId()
                            }
                            .flatMapIndexed { index: Int, value: Boolean -> if (value) listOf(index) else emptyList() }
                        // When nothing matches, the event emits nothing, so a deletion from
                        // another list causes no mutation here.
                        if (index.isEmpty()) Observable.empty()
                        else just(RemoveData(index))
                    }
                // Existing mutations pass through unchanged, and removals are interleaved as
                // deletion events arrive.
                return Observable.merge(mutation, mutationMomentsDeleted)
            }
        }


    /**
     * Only ItemNormalMomentsViewModel gets a moment view. Every other item, including
     * ItemProfileChildMomentsViewModel, falls back to ItemLoadingView.
     */
    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> =
        if (item is ItemNormalMomentsViewModel) ItemNormalMomentsView(activity, false)
        else ItemLoadingView()

    /**
     * Data for one thumbnail cell: the image url, whether to show the play badge, the user to open
     * on click, and the moment id used to match deletions.
     */
    data class ItemProfileChildMomentsModel(
        val url: String,
        val userId: String,
        val isVideo: Boolean,
        val momentId: String) : IModel

    inner class ItemProfileChildMomentsViewModel(data: ItemProfileChildMomentsModel)
        : RecyclerItemViewModel<ItemProfileChildMomentsModel>() {

        override val initModel: ItemProfileChildMomentsModel = data
    }

    /**
     * Declared inner so that bind can read the outer recyclerViewModel count when deciding the end
     * spacing.
     */
    inner class ItemProfileChildMomentsView
        : IDefaultView<ItemProfileChildMomentsViewModel> {

        override val layoutId: Int = R.layout.item_profile_item_moments

        override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileChildMomentsViewModel, position: Int) {
            val itemView = viewHolder.itemView
            // Only the edge cells get padding. With a count of 5, position 0 shows leftSpace and
            // position 4 shows rightSpace; with a single item, position 0 shows both.
            itemView.findViewById<View>(R.id.leftSpace).visibility = if (position == 0) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.rightSpace).visibility = if (position != recyclerViewModel.count - 1) View.GONE else View.VISIBLE
            viewModel.toBind(viewHolder.disposables) {
                add({ it.url }) { url: String ->
                    val builder = GlideBuilder(itemView.findViewById<ImageView>(R.id.momentsImage), url)
                    // Sizes the image request to getPx(100), truncated to an Int.
                    builder.size(getPx(100).toInt())
                    builder.build()
                }
                // The play badge shows only for video moments and is GONE otherwise.
                add({ it.isVideo }) { isVideo: Boolean ->
                    itemView.findViewById<View>(R.id.play).visibility = if (isVideo) View.VISIBLE else View.GONE
                }
            }
            // The listener reads currentModel when clicked, so it opens UserMomentsActivity for
            // the user id held at that moment.
            itemView.setOnClickListener {
                UserMomentsActivity.start(itemView.context, viewModel.currentModel().userId)
            }
        }
    }
}
