package com.belnovia

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Binds values read from a view model's model to views. Each binding subscribes as it is declared
 * and ends with disposable.
 */
class ViewModelBuilder<M : IModel>(val model: Observable<M>) {

    val disposable = CompositeDisposable()

    /**
     * Runs behavior for every value that value reads from the model, after filter (by default
     * every model emission, repeats included).
     */
    fun <T> observe(value: (M) -> T, filter: (Observable<T>) -> Observable<T>, behavior: (T) -> Unit) {
        disposable.add(filter(model.map(value)).subscribe(behavior))
    }

    /**
     * Items that share one filter; T is the type of their values.
     */
    fun <T> section(block: Section<M, T>.() -> Unit) {
        val section = Section<M, T>().apply(block)
        section.items.forEach { item ->
            observe({ item.value(it, it) }, { section.transform(it, it) }, { item.behavior(it, it) })
        }
    }

    class Section<M, T> {
        internal var transform: Observable<T>.(Observable<T>) -> Observable<T> = { it }
        internal val items = mutableListOf<Item<M, T>>()

        /**
         * Typed loosely so that it can be assigned before the items fix T.
         */
        @Suppress("UNCHECKED_CAST")
        var filter: Observable<*>.() -> Observable<*>
            get() = { transform(this as Observable<T>, this) }
            set(value) {
                transform = { value(it) as Observable<T> }
            }

        fun filter(filter: Observable<T>.(Observable<T>) -> Observable<T>) {
            transform = filter
        }

        @JvmName("setFilterBlock")
        fun setFilter(filter: Observable<T>.(Observable<T>) -> Observable<T>) {
            transform = filter
        }

        fun item(block: Item<M, T>.() -> Unit) {
            items += Item<M, T>().apply(block)
        }
    }

    class Item<M, T> {
        internal lateinit var value: M.(M) -> T
        internal var behavior: T.(T) -> Unit = {}

        fun value(value: M.(M) -> T) {
            this.value = value
        }

        fun behavior(behavior: T.(T) -> Unit) {
            this.behavior = behavior
        }
    }
}

fun <M : IModel> AFViewModel<M>.toBuilder(block: ViewModelBuilder<M>.() -> Unit): Disposable =
        ViewModelBuilder(model).apply(block).disposable
