/*
 * View model for one hot-user row, whose model is built once from the RecommendUser. A follow
 * toggle event sends a follow request and maps the response to a ToggleFollow mutation.
 * ToggleFollow values from toObservable for the same user id are merged in, and scan writes their
 * follow state into the model.
 */
package com.ixbeno.items.find

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.request.FollowUser
import com.ixbeno.content.request.UploadRecommendStatistics
import com.ixbeno.content.response.RecommendUser
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.utils.ToggleFollow
import com.ixbeno.utils.ToggleFollowEvent
import io.reactivex.Observable

class ItemHotUserViewModel(model: RecommendUser, var paddingTop: Boolean) : RecyclerItemViewModel<ItemHotUserModel>() {

    override val initModel: ItemHotUserModel = model.toModel()

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event == ToggleFollowEvent) {
            // Sends "2" when the user is already followed and "1" otherwise. The new follow state
            // is then read from the response's is_follow, not from this choice.
            return FollowUser(currentModel().userId, if (currentModel().isFollow) {
                "2"
            } else {
                "1"
            }).request()
                    .doOnNext {
                        SudyDetailRequest(currentModel().userId).updateFollow(it.is_follow == "1")
                        // The statistics upload is subscribed separately after catchError, so its
                        // result never reaches the returned mutation stream.
                        UploadRecommendStatistics(currentModel().userId, "2")
                                .request()
                                .catchError()
                                .subscribe()
                    }
                    .map { ToggleFollow(currentModel().userId, it.is_follow == "1") }
        }
        return super.mutate(event)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
                super.transformMutation(mutation),
                toObservable(ToggleFollow::class.java)
                        .filter { it.userId == currentModel().userId }
        )
    }

    override fun scan(model: ItemHotUserModel, mutation: IMutation): ItemHotUserModel {
        when (mutation) {
            is ToggleFollow -> model.isFollow = mutation.isFollow
        }
        return super.scan(model, mutation)
    }
}
