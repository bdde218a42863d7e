/*
 * View model for one gift entry that can disable itself in response to outside events.
 * transformMutation merges two event streams, both turned into SetBoolean(false), with the item's
 * own mutations. scan then writes each SetBoolean value into the model's enable flag.
 */
package com.ixbeno.items.common

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.Sugar
import com.ixbeno.utils.SendHasSugar
import com.ixbeno.utils.SendSugarSuccess
import com.ixbeno.utils.SetBoolean
import io.reactivex.Observable

class ItemSendGiftViewModel(
    userId: String,
    username: String,
    isMale: Boolean,
    sugar: Sugar,
    enable: Boolean
) : RecyclerItemViewModel<ItemSendGiftModel>() {

    override val initModel = ItemSendGiftModel(userId, username, sugar, isMale, enable)

    /**
     * A matching SendSugarSuccess or any SendHasSugar event disables the row, because SendHasSugar
     * is not filtered. Nothing in this class sets enable back to true.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
            Observable.merge(
                toObservable(SendSugarSuccess::class.java)
                    .filter {
                        // Only a free sugar (is_datum_sugar "1") with this item's sugar id, sent
                        // to this item's user, passes. The current model is read again for each
                        // event.
                        it.sugar.is_datum_sugar == "1"
                                && it.sugar.sugar_id == currentModel().sugar.sugar_id
                                && it.userId == currentModel().userId
                    },
                toObservable(SendHasSugar::class.java)
            ).map { SetBoolean(false) }, mutation
        )
    }

    /**
     * Sets enable on the passed model in place, then returns the result of super.scan.
     */
    override fun scan(model: ItemSendGiftModel, mutation: IMutation): ItemSendGiftModel {
        when (mutation) {
            is SetBoolean -> {
                model.enable = mutation.value
            }
        }
        return super.scan(model, mutation)
    }


}
