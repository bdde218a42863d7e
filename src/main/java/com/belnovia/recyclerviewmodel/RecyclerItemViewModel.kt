package com.belnovia.recyclerviewmodel

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.WidgetViewModel
import io.reactivex.Observable

/**
 * View model of one row. RecyclerViewModel subscribes it while the row is in the list. An event
 * that is also a mutation goes straight to scan.
 */
abstract class RecyclerItemViewModel<M : IModel> : WidgetViewModel<M>() {

    override fun mutate(event: IEvent): Observable<IMutation> =
            if (event is IMutation) Observable.just(event) else super.mutate(event)
}
