/*
 * A base activity for screens that each have a layout and a view model. onCreate sets the layout,
 * wires an optional toolbar and refresh layout, and then calls the initView, initData and
 * initBinding hooks in that order. Subscriptions added to disposables are disposed in onDestroy.
 */
package com.torririx.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnovia.IModel
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.disposed
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.progressDialog
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<V : com.belnovia.AFViewModel<M>, M : IModel> : AppCompatActivity() {
    abstract val layoutId: Int

    abstract val viewModel: V

    /**
     * The setter updates the action bar right away. onCreate applies the value again once the
     * toolbar is installed, so a title set earlier is not lost.
     */
    open var actionBarTitle: String ? = null
    set(value) {
        field = value
        supportActionBar?.title = value ?: ""
    }

    /**
     * The first access creates the container. After onDestroy it is disposed and no longer usable.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    val loadingDialog: MaterialDialog by lazy { progressDialog() }

    val isResume: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    val isStart: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The toolbar is optional. A layout without R.id.toolbar skips the back-arrow wiring.
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Tapping the navigation icon acts like the back button. The subscription ends with
            // the activity.
            toolbar.navigationClicks().subscribe { onBackPressed() }.disposed(disposables)
        }
        supportActionBar?.title = actionBarTitle ?: ""
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {
            setColorSchemeColors(R.color.refresh_circle.getColor())
        }
        // Subclasses can rely on the content view and action bar being ready in all three hooks.
        initView(savedInstanceState)
        initData()
        initBinding()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initBinding() {}

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
