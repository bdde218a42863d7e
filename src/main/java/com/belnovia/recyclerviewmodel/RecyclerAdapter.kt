package com.belnovia.recyclerviewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Shows viewModel's items while attached to a RecyclerView; viewFactory gives the IView of each
 * row. Rows of one IView class and layout share a view type.
 */
class RecyclerAdapter(val viewModel: RecyclerViewModel,
                      private val viewFactory: (RecyclerItemViewModel<out IModel>) -> IView<*, *>) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * The items shown, which may lag the view model's by one main-thread turn.
     */
    var items: List<RecyclerItemViewModel<out IModel>> = viewModel.currentModel().items
        private set

    private val viewTypes = mutableListOf<IView<*, *>>()
    // An item of each view type, from which each new holder gets an IView of its own.
    private val typeItems = mutableListOf<RecyclerItemViewModel<out IModel>>()
    private var disposable: Disposable? = null
    internal val clicks = PublishSubject.create<Int>()

    /**
     * False keeps showing the items across a detach, for an adapter that is attached again to
     * recycled rows; attaching again then does not subscribe twice.
     */
    var disposeWhenDetached = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (disposable?.isDisposed == false) return
        disposable = viewModel.model.subscribe { model ->
            val old = items
            items = model.items
            if (model.anim) {
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = items.size
                    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] === items[newPosition]
                    // A row's own view model updates its views; the loading row is bound again so
                    // that it can ask for the next page.
                    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] !is LoadingItemViewModel
                }).dispatchUpdatesTo(this)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (disposeWhenDetached) disposable?.dispose()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val view = viewFactory(items[position])
        val type = viewTypes.indexOfFirst { it.javaClass == view.javaClass && it.layoutId == view.layoutId }
        if (type >= 0) return type
        viewTypes += view
        typeItems += items[position]
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = viewFactory(typeItems[viewType])
        return view.initView(LayoutInflater.from(parent.context).inflate(view.layoutId, parent, false), parent)
            .also { it.view = view }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.disposables.clear()
        val item = items[position]
        // Set before bind, so a row that handles its own clicks replaces this listener.
        holder.itemView.setOnClickListener {
            val clicked = holder.adapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            clicks.onNext(clicked)
            val row = items[clicked]
            if (row is LoadingItemViewModel && row.currentModel().state == LoadingItemViewModel.State.Failure) {
                viewModel.action.onNext(LoadMore)
            }
        }
        // Bound by the IView that created the holder, which holds the holder's own views.
        (holder.view as IView<ItemViewHolder, RecyclerItemViewModel<*>>).bind(holder, item, position)
        if (item is LoadingItemViewModel && item.currentModel().state == LoadingItemViewModel.State.Success) {
            viewModel.action.onNext(LoadMore)
        }
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.disposables.clear()
    }
}

/**
 * Positions of the rows the user taps, for rows whose view sets no click listener of its own.
 */
fun RecyclerAdapter.itemClicks(): Observable<Int> = clicks
