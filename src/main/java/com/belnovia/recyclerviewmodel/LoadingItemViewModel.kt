package com.belnovia.recyclerviewmodel

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation

/**
 * The row at the end of a paged list. It starts as Success (nothing pending); LoadMore sets it to
 * Loading and the page's result to Success or Failure.
 */
class LoadingItemViewModel : RecyclerItemViewModel<LoadingItemViewModel.Model>() {

    enum class State { Loading, Failure, Success }

    data class Model(var state: State) : IModel

    sealed class StateEvent : IEvent {
        data class SetState(val state: State) : StateEvent(), IMutation
    }

    override val initModel = Model(State.Success)

    override fun scan(model: Model, mutation: IMutation): Model {
        if (mutation is StateEvent.SetState) model.state = mutation.state
        return super.scan(model, mutation)
    }
}
