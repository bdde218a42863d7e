/*
 * Shows a RecyclerView list with swipe-to-refresh, whose rows and state come from a
 * RecyclerViewModel that each subclass supplies through recyclerViewModel(). initView must run
 * before initBinding, because the binding uses recyclerView and refreshLayout, which initView
 * looks up in the layout. initBinding attaches the adapter and shows the no-data, error or loading
 * panel based on BaseListModel flags. It also keeps the refresh spinner in step with the list
 * model's isRefresh, then sends a first Refresh action. Subclasses change item views, the layout
 * manager, divider heights, and panel images and texts by overriding the open methods.
 */
package com.ixbeno.ui.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.bindTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.BaseFragment
import com.torririx.base.item.ItemLoadingView
import com.torririx.base.util.ex.getColor
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.ixbeno.R
import com.ixbeno.utils.VerticalItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class BaseListFragment<T : RecyclerViewModel> : BaseFragment<BaseListViewModel<out T>, BaseListModel>() {

    override val layoutId = R.layout.fragment_base_list

    /**
     * Created lazily as an anonymous subclass, so recyclerViewModel() is called once, on first
     * access, and every later read of the recyclerViewModel property returns that same instance.
     */
    override val viewModel: BaseListViewModel<T> by lazy {
        object : BaseListViewModel<T>() {
            override val recyclerViewModel: T = this@BaseListFragment.recyclerViewModel()
        }
    }

    abstract fun recyclerViewModel(): T

    val recyclerViewModel: T
        get() = viewModel.recyclerViewModel

    /**
     * The adapter calls this for each row that is not a LoadingItemViewModel; loading rows always
     * use ItemLoadingView.
     */
    abstract fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *>

    /**
     * Runs inside initBinding after the adapter is attached and the model stream is started, and
     * before the panel subscription; the default does nothing.
     */
    open fun View.initBinding(adapter: RecyclerAdapter) {

    }

    /**
     * The list's current model must be a RecyclerModel, or this cast fails.
     */
    val items: List<RecyclerItemViewModel<out IModel>>
        get() = (recyclerViewModel.currentModel() as RecyclerModel).items


    lateinit var recyclerView: RecyclerView
    /**
     * Null when the layout has no refreshLayout view; initBinding then skips all spinner and
     * pull-to-refresh wiring.
     */
    var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Sends one Refresh to start loading; initBinding calls it last, after every subscription
     * exists, so the resulting model updates are seen.
     */
    open fun initRefresh() {
        viewModel.recyclerViewModel.action.onNext(Refresh)
    }

    override fun initView(layout: View) {
        recyclerView = layout.findViewById(R.id.recyclerView)
        refreshLayout = layout.findViewById(R.id.refreshLayout)
        recyclerView.layoutManager = generateLayoutManager()
        val decorationMap = generateDecoration()
        // For example, mapOf(0 to 20) becomes a rectangle 20 high in colour c9 under key 0; an
        // empty map adds no decoration at all.
        if (decorationMap.isNotEmpty()) {
            recyclerView.addItemDecoration(VerticalItemDecoration(
                    decorationMap.mapValues {
                        DrawableBuilder().rectangle().height(it.value).solidColor(getColor(R.color.c9)).build()
                    }))
        }

    }

    open fun generateLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    open fun generateDecoration(): Map<Int, Int> {
        return mapOf()
    }

    override fun initBinding(layout: View) {
        val adapter = RecyclerAdapter(viewModel.recyclerViewModel) {
            if (it is LoadingItemViewModel) ItemLoadingView() else generateItemView(it)
        }
        recyclerView.adapter = adapter
        // This subscription has no handler and only starts the model stream; its disposable is
        // released with the rest in disposables.
        viewModel.model.subscribe().addTo(disposables)
        layout.initBinding(adapter)
        viewModel.model.subscribe {
            val noDataLayout = layout.findViewById<View>(R.id.noDataLayout)
            // Layouts without a noDataLayout ignore all three flags; the order is no-data, then
            // loading, then error, so if showNoDataLayout and showErrorLayout are both true, only
            // the no-data panel is shown.
            if (noDataLayout != null) {
                if (it.showNoDataLayout) {
                    showNoDataLayout(noDataLayout)
                } else if (it.showLoadingLayout) {
                    showLoadingLayout( noDataLayout)
                } else if (it.showErrorLayout) {
                    showErrorLayout(noDataLayout)
                } else {
                    noDataLayout.visibility = View.GONE
                }
            }
        }.addTo(disposables)

        refreshLayout?.run {
            setColorSchemeColors(getColor(R.color.c1))
            // The filter skips setting isRefreshing when the spinner already matches, for example
            // after a user pull has already turned it on.
            viewModel.recyclerViewModel.model.map { it.isRefresh }
                    .filter { it != isRefreshing }
                    .subscribe {
                        isRefreshing = it
                    }
                    .addTo(disposables)

            // Each pull gesture calls onRefresh first and then forwards a Refresh action to the
            // list view model.
            refreshes()
                    .map {
                        onRefresh()
                        Refresh
                    }
                    .bindTo(viewModel.recyclerViewModel.action)
                    .addTo(disposables)

        }
        initRefresh()
    }

    open fun onRefresh() {

    }

    /**
     * Does nothing before initView has set recyclerView, and the layout manager must be a
     * LinearLayoutManager or a subclass of it. With the default 20, a last visible row of 150
     * jumps to 20 and then smooth-scrolls to 0; a last visible row of 10 only smooth-scrolls.
     */
    fun scrollTop(initPosition: Int = 20) {
        if (this::recyclerView.isInitialized) {
            // Jump close to the top first so the smooth scroll stays short
            if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() > initPosition) {
                recyclerView.scrollToPosition(initPosition)
            }
            recyclerView.smoothScrollToPosition(0)
        }
    }


    /**
     * Tapping the message text sends Refresh to retry the load; the filter view is hidden on this
     * panel.
     */
    open fun showErrorLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.noDataImage)?.setImageResource(setErrorImage())
        view.findViewById<TextView>(R.id.noDataText)?.text = com.torririx.base.util.ex.getString(R.string.load_failed)
        view.findViewById<TextView>(R.id.noDataFilter)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.noDataText)?.setOnClickListener {
            recyclerViewModel.action.onNext(Refresh)
        }
    }

    /**
     * The default leaves the panel untouched, so showLoadingLayout has no visible effect unless a
     * subclass overrides this.
     */
    open fun showLoadingLayout(view: View) {

    }

    /**
     * The filter view, which may be null, is passed to setNoMoreDataButton, and the default hides
     * it.
     */
    open fun showNoDataLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.noDataImage)?.setImageResource(setNodataImage())
        view.findViewById<TextView>(R.id.noDataText)?.setText(noMoreDataText())
        setNoMoreDataButton(view.findViewById(R.id.noDataFilter))
    }

    @StringRes
    open fun noMoreDataText(): Int {
        return R.string.no_more_info
    }

    @DrawableRes
    open fun setNodataImage(): Int {
        return R.mipmap.ic_moments_no_data
    }

    @DrawableRes
    open fun setLoadingImage(): Int {
        return R.mipmap.ic_get_coin_image
    }

    @DrawableRes
    open fun setErrorImage(): Int {
        return R.mipmap.ic_tapit_retry
    }


    open fun setNoMoreDataButton(textView: TextView?) {
        if (textView == null) return
        textView.visibility = View.GONE
    }

}
