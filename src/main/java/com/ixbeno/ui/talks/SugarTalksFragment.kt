/*
 * Lists talk topics from a SugarTalksList request, with a reward header row added above them. The
 * header's ItemTalkRewardViewModel is drawn by ItemTalkRewardView, and every other row by
 * ItemTalkView. On the first resume ever, it records a flag in Prefs and opens
 * AnswerRewardActivity once.
 */
package com.ixbeno.ui.talks

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.request.SugarTalksList
import com.ixbeno.content.response.SugarTalksItem
import com.ixbeno.items.talks.ItemTalkRewardView
import com.ixbeno.items.talks.ItemTalkRewardViewModel
import com.ixbeno.items.talks.ItemTalkView
import com.ixbeno.items.talks.ItemTalkViewModel
import com.ixbeno.items.talks.toModel
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import io.reactivex.Observable
import org.jetbrains.anko.internals.AnkoInternals

class SugarTalksFragment : BaseRequestListFragment<SugarTalksItem>() {

    override val layoutId = R.layout.fragment_talks_list

    override fun generateRequest(): BaseListRequest<SugarTalksItem> {
        return BaseListRequest(SugarTalksList())
    }


    override fun transform(position: Int, model: SugarTalksItem): Observable<ItemTalkViewModel > {
        return ItemTalkViewModel (model.toModel()).just()
    }
    /**
     * Only the header's view model is an ItemTalkRewardViewModel, because transform always
     * produces an ItemTalkViewModel.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        if (viewModel is ItemTalkRewardViewModel) {
            return ItemTalkRewardView ()
        } else {
            return ItemTalkView ()
        }
    }

    override fun onResume() {
        super.onResume()
        // Defaults to true, so a missing key counts as the first visit.
        val first_into_cart = Prefs.getBoolean("first_into_talk", true)
        //如何是第一次进入
        if (first_into_cart) {
            // The flag is cleared before the launch, so later resumes, including the one after
            // returning from the reward screen, skip this step.
            Prefs.edit().putBoolean("first_into_talk", false).commitNow()
            //跳转到活动页面
            AnkoInternals.internalStartActivity(requireContext(),AnswerRewardActivity::class.java, emptyArray())
        }
    }

    /**
     * Supplies a single reward item as the list header.
     */
    override fun header(): Observable<ItemTalkRewardViewModel> {
        return ItemTalkRewardViewModel().just()
    }
}
