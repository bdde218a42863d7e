/*
 * A base fragment that inflates its layout and runs its setup hooks in a fixed order once the
 * activity exists. It then subscribes to the view model's model. Subscriptions are cleared with
 * the view and disposed with the fragment.
 */
package com.torririx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnovia.IModel
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.progressDialog
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment<V : com.belnovia.AFViewModel<M>, M : IModel> : Fragment() {
    abstract val layoutId: Int

    abstract val viewModel: V

    /**
     * Null when the fragment has no activity. Because it is lazy, a null from an early first
     * access stays null.
     */
    val loadingDialog: MaterialDialog? by lazy { activity?.progressDialog() }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The hooks run in this order on the inflated view: initView, initLayout, initBindLayout,
        // initBinding.
        view?.run {
            initView(this)
            initLayout()
            initBindLayout()
            initBinding(this)
        }
        // The subscription passes no consumers. It is kept in disposables so it ends with the
        // view.
        viewModel.model.subscribe().addTo(disposables)
    }

    open fun View.initLayout() {

    }

    open fun View.initBindLayout() {

    }

    open fun initView(layout: View) {}

    open fun initBinding(layout: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, lets the container accept subscriptions again when the view is
        // recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
