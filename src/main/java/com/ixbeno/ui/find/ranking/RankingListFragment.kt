/*
 * Shows a server-loaded ranking list whose type string comes from the "data" argument. That type
 * picks both the request and which count each row shows. Each RankingUser is mapped by toModel to
 * an ItemRankingUserModel, wrapped in an item view model and drawn with ItemRankingUserView. A
 * UserTypeChanged event stream is merged into the list's events so that the request's type is
 * switched and the list refreshed.
 */
package com.ixbeno.ui.find.ranking

import androidx.core.os.bundleOf
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.RankingUser
import com.ixbeno.items.find.ItemRankingUserModel
import com.ixbeno.items.find.ItemRankingUserView
import com.ixbeno.items.find.ItemRankingUserViewModel
import com.ixbeno.network.request.find.RankingUserListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.enums.VerifyType
import io.reactivex.Observable

class RankingListFragment : BaseRequestListFragment<RankingUser>() {

    /**
     * Read lazily from the arguments. It falls back to an empty string when there are no arguments
     * or no "data" key, and then toModel shows an empty value.
     */
    val type: String by lazy {
        arguments?.getString("data") ?: ""
    }

    companion object {
        /**
         * Callers pass "1" for the received-sugars ranking or "2" for the coins-spent ranking, as
         * matched in toModel.
         */
        fun instance(type: String) = RankingListFragment().apply {
            arguments = bundleOf("data" to type)
        }
    }

    override fun generateRequest() = RankingUserListRequest(type)

    override fun transform(position: Int, model: RankingUser): Observable<RecyclerItemViewModel<out IModel>> {
        return just(ItemRankingUserViewModel(
            toModel(model)
        ))
    }

    /**
     * Each UserTypeChanged event calls changeType on the current request when it is a
     * RankingUserListRequest. It then emits Refresh so the list reloads with the changed request,
     * while the original events pass through unchanged.
     */
    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        return Observable.mergeArray<IEvent>(event, toObservable(UserTypeChanged::class.java)
            .map {
                ((recyclerViewModel as BaseRequestListViewModel<*, *>).request as? RankingUserListRequest)?.changeType()
                Refresh
            })
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemRankingUserView()

    private fun toModel(model: RankingUser): ItemRankingUserModel {
        val avatar = model.avatar
        val userName = model.user_name
        val userId = model.user_id
        val ranking = model.ranking
        // VIP only when is_vip is exactly "1"; any other value, including an empty one, gives
        // false.
        val isVip = model.is_vip == "1"
        // Anything other than is_verify "2" is NONE whatever verify_type says. With "2",
        // "baby_beautiful" gives BEAUTY and any other type, e.g. "x", gives INCOME.
        val verifyType = when {
            model.is_verify != "2" -> VerifyType.NONE
            model.verify_type == "baby_beautiful" -> VerifyType.BEAUTY
            else -> VerifyType.INCOME
        }
        // Builds the localized label, a space, then the count, e.g. for type "1" the sugars label
        // followed by received_sugars_count.
        val value = when (type) {
            "1" -> "${com.torririx.base.util.ex.getString(R.string.sugars)} ${model.received_sugars_count}"
            "2" -> "${com.torririx.base.util.ex.getString(R.string.coins)} ${model.cost_coins_count}"
            else -> ""
        }
        return ItemRankingUserModel(avatar, userName, userId, ranking, isVip, verifyType, value)
    }

    override fun maxSize() = Int.MAX_VALUE

}
