/*
 * Keeps one tap-it item's model in step with SetDx and ChangeCover mutations. transformMutation
 * merges streams for both types into the parent's mutation flow, and mutate turns a ChangeCover
 * event straight into a mutation. scan changes the model only when the mutation's userId equals
 * the current model's id, then passes it to the parent's scan.
 */
package com.ixbeno.items.tapit

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.SetDx

import io.reactivex.Observable

class ItemTapItViewModel(override val initModel: ItemTapItModel) : RecyclerItemViewModel<ItemTapItModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(super.transformMutation(mutation),
                SetDx::class.java.toObservable(),
                ChangeCover::class.java.toObservable()
        )
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event is ChangeCover) {
            return just(event)
        } else {
            return super.mutate(event)
        }
    }

    override fun scan(model: ItemTapItModel, mutation: IMutation): ItemTapItModel {
        if (mutation is SetDx) {
            if (mutation.userId == currentModel().id) {
                model.dx = mutation.dx
            }
        } else if (mutation is ChangeCover) {
            if (mutation.userId == currentModel().id) {
                model.cover = mutation.cover
                // indexOf gives the first match or -1 when cover is absent: images [a, b, c] with
                // cover "b" yields 1, and "z" yields -1.
                model.currentCoverIndex = currentModel().images.indexOf(mutation.cover)
            }
        }
        return super.scan(model, mutation)
    }
}
