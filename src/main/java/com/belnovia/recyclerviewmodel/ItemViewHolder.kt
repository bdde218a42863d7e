package com.belnovia.recyclerviewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions of the row it shows; RecyclerAdapter clears them before each bind and
 * when the row is recycled.
 */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val disposables = CompositeDisposable()

    /** The IView that created this holder and binds it. */
    internal var view: IView<*, *>? = null
}
