package com.ixbeno.ui.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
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
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.item.ItemLoadingView
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.ixbeno.R
import com.ixbeno.utils.VerticalItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * recyclerView 支持的布局
 */
abstract class BaseListActivity<T : RecyclerViewModel> : BaseActivity<BaseListViewModel<out T>, BaseListModel>() {

    override val layoutId: Int = R.layout.activity_base_list


    /**
     * Built lazily so the abstract recyclerViewModel() runs on first access, after construction,
     * when subclass properties are already initialized.
     */
    private val viewModelLazy by lazy {
       object : BaseListViewModel<T>() {
            override val recyclerViewModel: T = this@BaseListActivity.recyclerViewModel()
        }
    }

    override val viewModel: BaseListViewModel<T> get() {
        return viewModelLazy
    }

    val recyclerViewModel: T
        get() { return viewModel.recyclerViewModel }

    val items get() = recyclerViewModel.currentModel().items

    abstract fun recyclerViewModel(): T

    lateinit var recyclerView: RecyclerView

    var refreshLayout: SwipeRefreshLayout? = null

    var llLayout: LinearLayout? = null

    private var toolbar: Toolbar? = null

    override fun getToolbar(): Toolbar? = toolbar

    override fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(findViewById(R.id.toolbar))
        this.recyclerView = findViewById(R.id.recyclerView)
        this.refreshLayout = findViewById(R.id.refreshLayout)
        this.llLayout = findViewById(R.id.llLayout)
        recyclerView.layoutManager = generateLayoutManager()
        val decorationMap = generateDecoration()
        if (decorationMap.isNotEmpty()) {
            // Each value becomes a rectangle drawable of that height, filled with decorationColor.
            // An empty map adds no decoration.
            recyclerView.addItemDecoration(VerticalItemDecoration(decorationMap.mapValues {
                DrawableBuilder().rectangle().height(it.value).solidColor(decorationColor.getColor()).build()
            }))
        }

        toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initBinding() {
        val adapter = RecyclerAdapter(viewModel.recyclerViewModel) {
            // Loading rows always use ItemLoadingView. Every other row goes to generateItemView.
            if (it is LoadingItemViewModel) ItemLoadingView() else generateItemView(it)
        }
        recyclerView.adapter = adapter

        viewModel.model.subscribe().addTo(disposables)

        initBinding(adapter)

        viewModel.model.subscribe {
            initNoDataLayout(it)
        }.addTo(disposables)

        refreshLayout?.run {
            setColorSchemeColors(R.color.c1.getColor())
            // Mirrors the list's refresh state onto the spinner. The filter skips values equal to
            // the spinner's current state, so a swipe that already set it is not set again.
            viewModel.recyclerViewModel.model.map {
                it.isRefresh
            }.filter {
                it != isRefreshing
            }.subscribe {
                isRefreshing = it
            }.addTo(disposables)
            // Runs the onRefresh hook first, then turns the swipe into a Refresh action.
            refreshes().map {
                onRefresh()
                Refresh
            }.bindTo(viewModel.recyclerViewModel.action).addTo(disposables)
        }

        // Sent after every binding is in place, so the first load's refresh and no-data states
        // reach the spinner and the overlay.
        viewModel.recyclerViewModel.action.onNext(Refresh)
    }

    open fun generateDecoration(): Map<Int, Int> = mapOf()

    open fun generateLayoutManager(): RecyclerView.LayoutManager{
        return LinearLayoutManager(this)
    }

    abstract fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *>

    open fun onRefresh() {}

    open fun initBinding(adapter: RecyclerAdapter) {}

    /**
     * Read only in initView, so changing it later does not recolor existing decorations.
     */
    open var decorationColor = R.color.c9

    /**
     * Keeps only items whose current model is a T. Items of other types are dropped, not failed
     * on.
     */
    inline fun <reified T : IModel> getReItems(): List<T> {
        return items.map {
            it.currentModel()
        }.filterIsInstance<T>()
    }

    //<editor-fold desc="无数据相关布局">
    @CallSuper
    open fun initNoDataLayout(it: BaseListModel) {
        val noDataLayout = findViewById<View>(R.id.noDataLayout)
        // An empty listener still makes the overlay clickable, so taps stop there instead of
        // reaching the list underneath.
        noDataLayout?.setOnClickListener {  }
        noDataLayout?.run {
            // Priority is no-data, then loading, then error. If none is set, the overlay is
            // hidden. If the layout has no noDataLayout, nothing happens.
            if (it.showNoDataLayout) {
                showNoDataLayout(this)
                return
            }
            if (it.showLoadingLayout) {
                showLoadingLayout(this)
                return
            }
            if (it.showErrorLayout) {
                showErrorLayout(this)
                return
            }
            // 隐藏无数据布局
            this.visibility = View.GONE
        }
    }

    /**
     * 处理数据为空的布局
     */
    @CallSuper
    open fun showNoDataLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.noDataImage)?.setImageResource(setNodataImage())
        view.findViewById<TextView>(R.id.noDataText)?.setText(noMoreDataText())
        // The view may be null here. setNoMoreDataButton must accept null.
        view.findViewById<TextView>(R.id.noDataFilter).let {
            setNoMoreDataButton(it)
        }
    }

    /**
     * 处理加载中的布局
     */
    @CallSuper
    open fun showLoadingLayout(view: View) {

    }

    /**
     * 处理加载失败的布局
     */
    @CallSuper
    open fun showErrorLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.noDataImage)?.setImageResource(setErrorImage())
        view.findViewById<TextView>(R.id.noDataText)?.text = R.string.load_failed.getString()
        view.findViewById<TextView>(R.id.noDataFilter)?.visibility = View.GONE
        // Tapping the error text retries by emitting Refresh.
        view.findViewById<TextView>(R.id.noDataText)?.setOnClickListener {
            recyclerViewModel.action.onNext(Refresh)
        }
    }

    /**
     * 设置无数据显示的图片
     */
    open fun setNodataImage(): Int {
        return R.mipmap.ic_moments_no_data
    }

    /**
     * 设置加载显示的图片
     */
    open fun setLoadingImage(): Int {
        return R.mipmap.ic_get_coin_image
    }

    /**
     * 设置错误显示的图片
     */
    open fun setErrorImage(): Int {
        return R.mipmap.ic_tapit_retry
    }

    /**
     * 没有更多数据的文案
     */
    @StringRes
    open fun noMoreDataText() = R.string.no_more_info

    /**
     * 没有更多数据按钮
     */
    open fun setNoMoreDataButton(button: TextView?) {
        if (button == null) {
            return
        }
        button.visibility = View.GONE
    }

    //</editor-fold>
}
