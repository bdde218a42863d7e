/*
 * Handles the unblock event for one blocked-user row. It sends an UnblockUserRequest for the
 * user's id with a loading indicator and error handling, then also unblocks the user through
 * IMUtil. It emits no mutation, and it passes any other event to the base class.
 */
package com.ixbeno.items.block

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.catchError
import com.ixbeno.content.request.UnblockUserRequest
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.utils.UnblockUserEvent
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable

class ItemBlockUserViewModel(override val initModel: ItemSimpleUserModel) : RecyclerItemViewModel<ItemSimpleUserModel>() {

    override fun mutate(event: IEvent): Observable<IMutation> {
        when (event) {
            is UnblockUserEvent -> {
                return UnblockUserRequest(event.userId).request()
                        .loading(100)
                        .catchError()
                        .flatMap {
                            // This runs only when the request emits a result, so a request that
                            // emits nothing never reaches the IMUtil call.
                            IMUtil.unblock(event.userId)
                            // Returning an empty stream leaves this item's model unchanged after
                            // the unblock.
                            Observable.empty<IMutation>()
                        }
            }
        }
        return super.mutate(event)
    }

}
