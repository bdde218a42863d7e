/*
 * Builds the fragment-level model by turning ShowNoDataLayout, ShowErrorLayout and
 * ShowLoadingLayout events into flag mutations. Only events whose flag is this instance's
 * recyclerViewModel, compared by reference, get through, so events meant for other lists are
 * ignored. scan writes the matching flag into the model and then passes it to the base scan.
 */
package com.ixbeno.ui.base

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.ShowErrorLayout
import com.ixbeno.utils.ShowLoadingLayout
import com.ixbeno.utils.ShowNoDataLayout
import io.reactivex.Observable

abstract class BaseListViewModel<T : RecyclerViewModel> : AFViewModel<BaseListModel>() {

    override val initModel: BaseListModel = BaseListModel()

    abstract val recyclerViewModel: T

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        val showNoDataLayout = toObservable<ShowNoDataLayout>()
                .filter { it.flag === recyclerViewModel }
                .map { SetShowNoDataLayout(it.show) }
        val showErrorLayout = toObservable<ShowErrorLayout>()
                .filter { it.flag === recyclerViewModel }
                .map { SetShowErrorLayout(it.show) }

        val showLoadingLayout = toObservable<ShowLoadingLayout>()
                .filter { it.flag === recyclerViewModel }
                .map { SetShowLoadingLayout(it.show) }
        // The event-derived mutations are merged with the incoming mutation stream, so both kinds
        // reach scan.
        return Observable.mergeArray(showNoDataLayout, showErrorLayout,showLoadingLayout, mutation)
    }

    /**
     * The model is changed in place, not copied; other mutation types pass through unchanged to
     * super.scan.
     */
    override fun scan(model: BaseListModel, mutation: IMutation): BaseListModel {
        when (mutation) {
            is SetShowNoDataLayout -> {
                model.showNoDataLayout = mutation.show
            }
            is SetShowErrorLayout -> {
                model.showErrorLayout = mutation.show
            }
            is SetShowLoadingLayout -> {
                model.showLoadingLayout = mutation.show
            }
        }
        return super.scan(model, mutation)
    }

}
