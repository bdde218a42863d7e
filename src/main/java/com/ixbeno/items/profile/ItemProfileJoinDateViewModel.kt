/*
 * Holds the registration date for the join-date row and lets ShowRegisterDate events switch it
 * between the user's date and empty.
 */
package com.ixbeno.items.profile

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.ShowRegisterDate
import io.reactivex.Observable

class ItemProfileJoinDateViewModel(val detail: UserDetail)
    : RecyclerItemViewModel<ItemProfileJoinDateModel>() {

    override val initModel: ItemProfileJoinDateModel = ItemProfileJoinDateModel(detail.regist_date)

    /**
     * Every ShowRegisterDate event, whether shown or hidden, is merged into the base mutations so
     * that scan can react to both.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> =
            Observable.merge(super.transformMutation(mutation), toObservable(ShowRegisterDate::class.java))

    override fun scan(model: ItemProfileJoinDateModel, mutation: IMutation): ItemProfileJoinDateModel {
        if (mutation is ShowRegisterDate) {
            // Showing restores the date from detail, because the model's own value may already
            // have been cleared by an earlier hide.
            model.date = if (mutation.show) detail.regist_date else ""
        }
        return super.scan(model, mutation)
    }
}
