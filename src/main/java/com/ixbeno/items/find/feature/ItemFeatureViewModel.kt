/*
 * Builds the row state from a FeatureUser and updates isFeatured when a purchase event arrives.
 * The flag starts true only when the row belongs to the signed-in user and the account state's
 * is_featured equals "1".
 */
package com.ixbeno.items.find.feature

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.response.FeatureUser
import com.ixbeno.utils.PurchaseFeature

import io.reactivex.Observable

class ItemFeatureViewModel(user: FeatureUser) : RecyclerItemViewModel<ItemFeatureModel>() {

    override val initModel: ItemFeatureModel

    init {
        initModel = ItemFeatureModel(
                userId = user.user_id,
                username = user.realname,
                avatar = user.avatar,
                isFeatured = UserService.user?.user_id == user.user_id && UserService.state?.is_featured == "1"
        )
    }

    /**
     * Merges PurchaseFeature events into each row's own mutation stream.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(mutation, PurchaseFeature::class.java.toObservable())
    }

    /**
     * A PurchaseFeature sets isFeatured on the existing model in place before the base scan runs;
     * other mutations pass straight through.
     */
    override fun scan(model: ItemFeatureModel, mutation: IMutation): ItemFeatureModel {
        when (mutation) {
            is PurchaseFeature -> model.isFeatured = true
        }
        return super.scan(model, mutation)
    }

}
