package com.torririx.base.util.ex

import android.view.View
import com.belnovia.AFViewModel
import com.belnovia.EventsBuilder
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.ViewModelBuilder
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.belnovia.toEvents
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.reflect.KProperty1

/**
 * Binds the model to views with add; the bindings end with disposables.
 */
fun <M : IModel> AFViewModel<M>.toBind(disposables: CompositeDisposable, block: ViewModelBuilder<M>.() -> Unit) {
    toBuilder(block).addTo(disposables)
}

/**
 * Wires view events to this view model with add and addAction; the wirings end with disposables.
 */
fun AFViewModel<*>.toEventBind(disposables: CompositeDisposable, block: EventsBuilder.() -> Unit) {
    toEvents(block).addTo(disposables)
}

/**
 * binder gets each value that getter reads from the model when it differs from the one before.
 */
fun <M : IModel, T> ViewModelBuilder<M>.add(getter: M.(M) -> T, binder: T.(T) -> Unit) = add(getter, binder) { this }

fun <M : IModel, T> ViewModelBuilder<M>.add(property: KProperty1<M, T>, binder: T.(T) -> Unit) = add({ property.get(it) }, binder)

fun <M : IModel, T> ViewModelBuilder<M>.add(getter: M.(M) -> T, binder: Consumer<T>) = add(getter) { binder.accept(it) }

/**
 * filter reshapes the stream of those values, for example take(1) binds the first one only.
 */
fun <M : IModel, T> ViewModelBuilder<M>.add(getter: M.(M) -> T, binder: T.(T) -> Unit, filter: Observable<T>.() -> Observable<T>) {
    val bind = Bind<M, T>({ getter(this, this) }, { binder(this, this) }, filter)
    observe({ bind.data(it) }, { bind.filter(it.distinctUntilChanged()) }, { bind.bind(it) })
}

/**
 * Each item of view's source (for example clicks) becomes an event for the view model's action.
 */
fun <V : View, T> EventsBuilder.add(source: V.() -> Observable<T>, view: V, event: T.() -> IEvent) {
    disposable.add(view.source().map { it.event() }.subscribe { target.action.onNext(it) })
}

/**
 * Each item of view's source runs action.
 */
fun <V : View> EventsBuilder.addAction(source: V.() -> Observable<*>, view: V, action: () -> Unit) {
    disposable.add(view.source().subscribe { action() })
}

fun EventsBuilder.addAction(source: View.() -> Observable<*>, vararg actions: Pair<View, () -> Unit>) {
    actions.forEach { (view, action) -> addAction(source, view, action) }
}
