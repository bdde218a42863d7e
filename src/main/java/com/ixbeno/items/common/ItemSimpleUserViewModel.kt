/*
 * Keeps a simple user row's model in step with unlock events. Besides the base mutations, it
 * listens for UnlockVisitor events whose userId matches this row's current id and for every
 * BecomeVip event. scan then marks the model unlocked before the base class reduces it.
 */
package com.ixbeno.items.common

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.UnlockVisitor
import io.reactivex.Observable

class ItemSimpleUserViewModel(override val initModel: ItemSimpleUserModel) : RecyclerItemViewModel<ItemSimpleUserModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // BecomeVip is not filtered by id, so one such event unlocks every row of this type.
        return Observable.merge(super.transformMutation(mutation), toObservable<UnlockVisitor>().filter { it.userId == currentModel().id }, toObservable<BecomeVip>())
    }

    override fun scan(model: ItemSimpleUserModel, mutation: IMutation): ItemSimpleUserModel {
        // Both events unlock the row by setting isUnLock on the given model before it goes to
        // super.scan.
        if(mutation is UnlockVisitor) {
            model.isUnLock = true
        } else if (mutation is BecomeVip) {
            model.isUnLock = true
        }
        return super.scan(model, mutation)
    }
}
