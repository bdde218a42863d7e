/*
 * Backs a recycler item whose model has two user slots (fields ending in 1 and 2), built from an
 * array of pushed users with a type. Its own mutations are merged with a global BlockUser event
 * stream. When either shown user is blocked, scan removes that user from the kept list, rebuilds a
 * model with the same type, and copies each rebuilt field into the current model before the base
 * scan runs.
 */
package com.ixbeno.items.find.push

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.PushUser
import com.ixbeno.utils.BlockUser
import io.reactivex.Observable

class ItemUserPushViewModel(
    private val type: String,
    users: Array<PushUser>
) : RecyclerItemViewModel<ItemUserPushModel>() {

    override val initModel = users.model(type)

    /**
     * Mutable copy of the initial users, so later blocks remove from the already filtered list and
     * earlier removals persist.
     */
    private var lastList = users.toMutableList()

    @Suppress("UNCHECKED_CAST")
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Without this merge, BlockUser events published elsewhere would never reach scan.
        return Observable.merge(mutation, BlockUser::class.java.toObservable())
    }

    override fun scan(model: ItemUserPushModel, mutation: IMutation): ItemUserPushModel {
        if (mutation is BlockUser) {
            // Only a block of one of the two shown user ids triggers a rebuild.
            if (model.userId1 == mutation.user || model.userId2 == mutation.user) {
                lastList.removeAll { it.user_id == mutation.user }
                val newModel = lastList.toTypedArray().model(type)
                // The existing model object is updated in place, so super.scan below receives that
                // same instance with the rebuilt values.
                model.userId1 = newModel.userId1
                model.username1 = newModel.username1
                model.avatar1 = newModel.avatar1
                model.baseInfo1 = newModel.baseInfo1
                model.contact1 = newModel.contact1
                model.imageCount1 = newModel.imageCount1
                model.videoCount1 = newModel.videoCount1
                model.voiceCount1 = newModel.voiceCount1
                model.nearby1 = newModel.nearby1
                model.vip1 = newModel.vip1
                model.verify1 = newModel.verify1
                model.daddy1 = newModel.daddy1
                model.userId2 = newModel.userId2
                model.username2 = newModel.username2
                model.avatar2 = newModel.avatar2
                model.baseInfo2 = newModel.baseInfo2
                model.contact2 = newModel.contact2
                model.imageCount2 = newModel.imageCount2
                model.videoCount2 = newModel.videoCount2
                model.voiceCount2 = newModel.voiceCount2
                model.nearby2 = newModel.nearby2
                model.vip2 = newModel.vip2
                model.verify2 = newModel.verify2
                model.daddy2 = newModel.daddy2
            }
        }
        // Every mutation, BlockUser included, still passes through the base scan.
        return super.scan(model, mutation)

    }
}
