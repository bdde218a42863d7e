/*
 * Lists meetups fetched by MeetupRequest, wrapping each in an ItemMeetupViewModel drawn by
 * ItemMeetupView. Beside the base mutations it merges streams from the DeleteMeetup and BlockUser
 * classes, each turning the matching rows of the current list into one RemoveData mutation.
 * AddMeetup or UserTypeChanged emissions become a Refresh event 200 ms later. The no-more-data
 * button becomes a post-meetup button that opens the dialog only when DeviceRequest.boardForbidden
 * is 0.
 */
package com.ixbeno.ui.meetup

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.updateLayoutParams
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.Meetup
import com.ixbeno.dialog.showMeetupDialog
import com.ixbeno.items.meetup.ItemMeetupModel
import com.ixbeno.items.meetup.ItemMeetupView
import com.ixbeno.items.meetup.ItemMeetupViewModel
import com.ixbeno.items.meetup.toModel
import com.ixbeno.network.request.MeetupRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.AddMeetup
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DeleteMeetup
import com.ixbeno.utils.OrderManager
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.ex.launcher
import io.reactivex.Observable
import top.defaults.drawabletoolbox.DrawableBuilder
import java.util.concurrent.TimeUnit

class MeetupFragment : BaseRequestListFragment<Meetup>() {

    /**
     * Passed to PostMeetupActivity.start from the button's dialog callback; its result block is
     * empty, so nothing happens here when that activity returns.
     */
    private val start: ActivityResultLauncher<Intent> = this.launcher {

    }

    override fun generateRequest(): MeetupRequest {
        return MeetupRequest()
    }

    /**
     * Each meetup becomes one row synchronously, and the position is not used.
     */
    override fun transform(position: Int, model: Meetup): Observable<ItemMeetupViewModel> {
        return ItemMeetupViewModel(model.toModel()).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemMeetupView {
        return ItemMeetupView(this)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Removes the items of a deleted meetup
        val recyclerViewModel1 = viewModel.recyclerViewModel as BaseRecyclerViewModel<*>
        // Indices are positions in the recycler's current item list, read when the event arrives;
        // for rows [meetup 5, other, meetup 5] and deleted id 5 the list is [0, 2].
        val observable1 = DeleteMeetup::class.java.toObservable().flatMap<IMutation> { meetup ->
            val indexList = (recyclerViewModel1.currentModel() as RecyclerModel).items.map { item ->
                item.currentModel()
            }.mapIndexed { index, item ->
                index to (item is ItemMeetupModel && item.id == meetup.id)
            }.filter { item ->
                item.second
            }.map { item ->
                item.first
            }
            when {
                // When no row matches, no mutation is emitted, so the list is left untouched.
                indexList.isEmpty() -> {
                    Observable.empty<IMutation>()
                }
                else -> {
                    RemoveData(indexList).just()
                }
            }
        }
        // Removes the meetups of a blocked user
        val recyclerViewModel2 = viewModel.recyclerViewModel as BaseRecyclerViewModel<*>
        // Same index search as above, but rows match when their userId equals the blocked user's
        // user field, so all of that user's meetups go in one RemoveData.
        val observable2 = BlockUser::class.java.toObservable().flatMap<IMutation> { user ->
            val indexList = (recyclerViewModel2.currentModel() as RecyclerModel).items.map { item ->
                item.currentModel()
            }.mapIndexed { index, item ->
                index to (item is ItemMeetupModel && item.userId == user.user)
            }.filter { item ->
                item.second
            }.map { item ->
                item.first
            }
            when {
                indexList.isEmpty() -> {
                    Observable.empty<IMutation>()
                }
                else -> {
                    RemoveData(indexList).just()
                }
            }
        }
        return Observable.merge(mutation, observable1, observable2)
    }

    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        // Both signals are merged and delayed by 200 ms, and each emission is mapped to a Refresh
        // event beside the base events.
        return Observable.merge(event, Observable.merge(AddMeetup::class.java.toObservable(), UserTypeChanged::class.java.toObservable()).delay(200, TimeUnit.MILLISECONDS).map {
            Refresh
        })
    }

    override fun noMoreDataText(): Int {
        return R.string.blank
    }

    // Fetches the orders without adding any header item
    override fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        // Each emission of the fetch becomes an empty stream, so no header row is produced; an
        // error from the fetch still passes through flatMap.
        return OrderManager.fetchAll(false).flatMap {
            Observable.empty<RecyclerItemViewModel<out IModel>>()
        }
    }

    override fun setNoMoreDataButton(button: TextView?) {
        button?.apply {
            setText(R.string.post_meetup.string)
            // With boardForbidden 0 the button gets the c101 background and a click that opens the
            // meetup dialog; any other value gives the c5 background and no click listener here.
            if (DeviceRequest.boardForbidden == 0) {
                val builder = DrawableBuilder()
                builder.solidColor(R.color.c101.color)
                builder.rounded()
                background = builder.build()
                setOnClickListener {
                    val activity = requireActivity()
                    activity.showMeetupDialog(emptyList()) {
                        PostMeetupActivity.start(requireActivity(), start, it)
                    }
                }
            } else {
                val builder = DrawableBuilder()
                builder.solidColor(R.color.c5.color)
                builder.rounded()
                background = builder.build()
            }
            setTextColor(R.color.c6.color)
            updateLayoutParams {
                // Size is fixed at 220 by 40 after the px conversion, truncated to Int.
                width = 220.px.toInt()
                height = 40.px.toInt()
            }
            visibility = View.VISIBLE
        }
    }
}
