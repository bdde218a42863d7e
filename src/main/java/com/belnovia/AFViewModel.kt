package com.belnovia

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Reactive reducer: action → transformEvent → mutate → transformMutation → scan from the current
 * model → model. model replays its latest value to each subscriber and runs while anyone
 * subscribes; a new run starts from the model the last one ended with.
 */
abstract class AFViewModel<M : IModel> {

    abstract val initModel: M

    /**
     * Serialized, so events may be sent from any thread.
     */
    val action: Subject<IEvent> = PublishSubject.create<IEvent>().toSerialized()

    @Volatile
    private var current: M? = null

    /**
     * scan runs on the thread that emits the mutation and currentModel follows it at once; the
     * subscribers get each model on the main thread.
     */
    val model: Observable<M> = Observable.defer {
        transformMutation(transformEvent(action).flatMap { mutate(it) })
                .scan(currentModel()) { model, mutation -> scan(model, mutation) }
    }.doOnNext { current = it }
            .observeOn(AndroidSchedulers.mainThread())
            .replay(1)
            .refCount()

    /**
     * initModel until the first scan.
     */
    fun currentModel(): M = current ?: initModel

    open fun transformEvent(event: Observable<IEvent>): Observable<IEvent> = event

    /**
     * Emits nothing by default, so an event no subclass handles changes nothing.
     */
    open fun mutate(event: IEvent): Observable<IMutation> = Observable.empty()

    open fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> = mutation

    open fun scan(model: M, mutation: IMutation): M = model
}
