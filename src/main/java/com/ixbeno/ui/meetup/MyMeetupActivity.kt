/*
 * Shows the user's own meetups as a request-driven list, turning each Meetup into an
 * ItemMeetupViewModel. The request gets canCreate as a callback. canCreate enables the create
 * button right away and sets the shared isGetData flag after 200 ms. onRefresh clears that flag,
 * so clicks on create do nothing until canCreate runs again. Returning from the post screen, or
 * the item view's callback firing, pushes Refresh into the list view model after 200 ms.
 */
package com.ixbeno.ui.meetup

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.Meetup
import com.ixbeno.dialog.showMeetupDialog
import com.ixbeno.items.meetup.ItemMeetupModel
import com.ixbeno.items.meetup.ItemMeetupViewModel
import com.ixbeno.items.meetup.ItemMyMeetupView
import com.ixbeno.items.meetup.toModel
import com.ixbeno.network.request.MyMeetupRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.ex.launcher
import io.reactivex.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyMeetupActivity: BaseRequestListActivity<Meetup>() {
    //일정 작성 화면에서 돌아오면 잠시 후 목록을 새로고침
    val start: ActivityResultLauncher<Intent> = this launcher {
        lifecycleScope.launch {
            delay(200L)
            (this@MyMeetupActivity.viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action.onNext(Refresh)
        }
    }
    private lateinit var create: TextView
    override val layoutId = R.layout.activity_my_meet_up
    /**
     * canCreate is passed as a function reference, so the request can call back into this
     * activity.
     */
    override fun generateRequest() = MyMeetupRequest(::canCreate)

    override fun transform(position: Int, model: Meetup): Observable<RecyclerItemViewModel<out IModel>>
            = ItemMeetupViewModel(model.toModel()).just()

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemMyMeetupView {
        lifecycleScope.launch {
            delay(200L)
            (this@MyMeetupActivity.viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action.onNext(Refresh)
        }
    }

    override fun noMoreDataText() = R.string.blank


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        create = findViewById(R.id.create)
        toolbar?.title = R.string.my_meetup.getString()
        create.setOnClickListener {
            if (isGetData) {
                // filterIsInstance drops items whose model is not an ItemMeetupModel, so the
                // dialog receives only the meetupType of loaded meetups.
                showMeetupDialog(items.map { it.currentModel() }.filterIsInstance<ItemMeetupModel>().map { it.meetupType }) {
                    PostMeetupActivity.start(this, start, it)
                }
            }
        }
    }


    fun canCreate(count: Int) {
        lifecycleScope.launch {
            delay(200L)
            isGetData = true
        }
        // With count 2 and boardForbidden 0 the button is enabled; a count of 3 or more, or any
        // nonzero boardForbidden, disables it.
        create.isEnabled = count < 3 && DeviceRequest.boardForbidden == 0
    }

    override fun onRefresh() {
        isGetData = false
    }

    /**
     * isGetData lives in the companion, so every instance of this activity shares one value.
     */
    companion object {
        //목록을 불러온 뒤 일정 생성 다이얼로그를 열 수 있는지 여부
        var isGetData = false
    }



}
