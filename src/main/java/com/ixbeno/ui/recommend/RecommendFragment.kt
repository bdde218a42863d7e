/*
 * Shows a list of pushed users that are fetched with a UserSinglePushRequest keyed by the "data"
 * argument. Each PushUser is turned into an ItemUserInfoViewModel wrapping a UserInfo and drawn
 * with ItemUserInfoView. While the layout is bound, it listens for BlockUser events and removes
 * that user's rows. Build it with generate() so the argument is set before the request is created.
 */
package com.ixbeno.ui.recommend

import android.os.Bundle
import android.view.View

import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.PushUser
import com.ixbeno.content.response.UserInfo
import com.ixbeno.items.find.ItemUserInfoModel
import com.ixbeno.items.find.ItemUserInfoView
import com.ixbeno.items.find.ItemUserInfoViewModel
import com.ixbeno.network.request.find.UserSinglePushRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BlockUser

import io.reactivex.Observable

class RecommendFragment : BaseRequestListFragment<PushUser>() {


    /**
     * If the fragment has no arguments or no "data" entry, the request is sent with an empty
     * string.
     */
    override fun generateRequest() = UserSinglePushRequest(arguments?.getString("data") ?: "")

    /**
     * The fields are passed to UserInfo by position, in the same order and with the same defaults
     * as PushUser.toInfo. A null education or net_assets becomes "", and a null greeting_words
     * falls back to signature.
     */
    override fun transform(position: Int, model: PushUser): Observable<RecyclerItemViewModel<out IModel>> = just(
            ItemUserInfoViewModel(
                    UserInfo(
                            model.audio_count,
                            model.avatar,
                            model.birthday,
                            model.birthday_timestamp,
                            model.city,
                            model.contact_info_type,
                            model.country,
                            model.education ?: "",
                            model.greeting_words ?: model.signature,
                            model.images_count,
                            model.is_certified,
                            model.is_certified_student,
                            model.is_verify,
                            model.is_vip,
                            model.last_login_time,
                            model.latitude,
                            model.longitude,
                            model.nearby,
                            model.net_assets ?: "",
                            model.occupation,
                            model.online_date,
                            model.realname,
                            model.sex,
                            model.signature,
                            model.state,
                            model.type,
                            model.user_id,
                            model.verify_type,
                            model.video_count
                    )
            )
    )


    override fun generateItemView(viewModel: RecyclerItemViewModel<*>) = ItemUserInfoView()

    companion object {
        // The type is stored under "data", which is the key generateRequest reads.
        fun generate(type: String): RecommendFragment {
            val f = RecommendFragment()
            val b = Bundle()
            b.putString("data", type)
            f.arguments = b
            return f
        }
    }


    // Removes every item belonging to a blocked user from the list
    override fun View.initBindLayout() {
        // Each list item's model is paired with its index, and only indices whose model is an
        // ItemUserInfoModel with id equal to the event's user are kept. Those indices are sent as
        // one RemoveData through the list view model's action. For example, items with ids [5, 7,
        // 5] and a block of user 5 give indices [0, 2]. Inside mapIndexed, "it" is still the
        // BlockUser event.
        BlockUser::class.java.toObservable()
                .subscribe {
                    ((viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action).onNext(
                            RemoveData((((viewModel.recyclerViewModel as BaseRecyclerViewModel<*>)
                                    .currentModel() as RecyclerModel).items
                                    .map { (it.currentModel()) }).mapIndexed { index, iModel ->
                                index to ((iModel is ItemUserInfoModel) && iModel.id == it.user)
                            }.filter { it.second }.map { it.first })
                    )

                }
                .addTo(disposables)
    }

}
