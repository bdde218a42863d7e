package com.belnovia

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Wires view events to a view model: its events go to action, or run a plain action. Each wiring
 * subscribes as it is declared and ends with disposable.
 */
class EventsBuilder(val target: AFViewModel<*>) {

    val disposable = CompositeDisposable()

    /**
     * Clicks (or what observable gives) of each item's view, after the item's filter, run its
     * action. With no type arguments the items are clicks on plain views.
     */
    @JvmName("clickSection")
    fun section(block: Section<Unit, View>.() -> Unit) = section<Unit, View>(block)

    fun <T, V : View> section(block: Section<T, V>.() -> Unit) {
        val section = Section<T, V>().apply(block)
        section.items.forEach { item ->
            val source = section.observable(item.view)
            disposable.add(item.filter(source).subscribe { item.action(it) })
        }
    }

    class Section<T, V : View> {
        lateinit var observable: V.() -> Observable<T>
        internal val items = mutableListOf<ActionItem<T, V>>()

        fun observable(observable: V.() -> Observable<T>) {
            this.observable = observable
        }

        fun actionItem(block: ActionItem<T, V>.() -> Unit) {
            items += ActionItem<T, V>().apply(block)
        }
    }

    class ActionItem<T, V : View> {
        lateinit var view: V
        var filter: Observable<T>.() -> Observable<T> = { this }
        internal var action: (T) -> Unit = {}

        fun action(action: (T) -> Unit) {
            this.action = action
        }
    }
}

fun AFViewModel<*>.toEvents(block: EventsBuilder.() -> Unit): Disposable = EventsBuilder(this).apply(block).disposable
