/*
 * Narrows the library view model so that an event which already is a mutation is passed straight
 * through instead of being handled by the base mapping.
 */
package com.torririx.base

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.torririx.base.util.ex.just
import io.reactivex.Observable

abstract class AFViewModel<M : IModel> : com.belnovia.AFViewModel<M>() {

    /**
     * Non-mutation events fall back to the superclass, so subclasses only need to handle those.
     */
    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is IMutation -> event.just()
            else -> super.mutate(event)
        }
    }

}
