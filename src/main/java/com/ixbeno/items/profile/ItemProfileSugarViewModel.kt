/*
 * Shows a user's sugars as a list of icon-and-count items, built from pairs of sugar id and count
 * that a subclass derives from the user detail. The list request wraps the result of getData, each
 * pair becomes a child view model, and each child is bound to a view that loads its icon from the
 * cached sugar list and shows its count after an "x". Tapping an item opens an info dialog for
 * that sugar, taken from the cache or from a fresh list request when the cache lacks it. When the
 * instance is an ItemProfileReceiveSugarViewModel, send-success events update the counts in place.
 */
package com.ixbeno.items.profile

import android.widget.ImageView
import android.widget.TextView
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.SetData
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.content.response.Sugar
import com.ixbeno.content.response.UserDetail
import com.ixbeno.dialog.SugarInfoDialog
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.common.SugarRequest
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.SendSugarSuccess
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

abstract class ItemProfileSugarViewModel(detail: UserDetail) :
        BaseItemRecyclerViewModel<Pair<String, String>,
                ItemProfileSugarModel>() {

    /**
     * The cache is read once, at construction. Icon binding and click lookups search it by sugar
     * id, and an id it lacks gets an empty icon URL.
     */
    private val cache = SugarRequest.readListFromCache()

    override val recyclerViewModel =
            object : BaseRequestListViewModel<IListRequest<Pair<String, String>>,
                    Pair<String, String>>(object : IListRequest<Pair<String, String>> {
                // The refresh flag is ignored, so every request, refresh or not, re-runs getData
                // on the detail captured at construction.
                override fun requestList(refresh: Boolean?): Observable<List<Pair<String, String>>> {
                    return getData(detail).just()
                }
            }) {
                override fun transform(position: Int, model: Pair<String, String>):
                        Observable<RecyclerItemViewModel<out IModel>> {
                    return ItemProfileChildSugarViewModel(model).just()
                }

                // A sent sugar raises the count of the matching item, or is appended with a count of one
                override fun mutate(event: IEvent): Observable<IMutation> {
                    if (event is SendSugarSuccess && this@ItemProfileSugarViewModel is ItemProfileReceiveSugarViewModel) {
                        // Only child sugar items are kept, so any other item type in the current
                        // list is left out of the SetData that follows.
                        val list = currentModel().items.filterIsInstance<ItemProfileChildSugarViewModel>().toMutableList()
                        for (index in list.indices) {
                            val oldModel = list[index] as ItemProfileChildSugarViewModel
                            if (oldModel.currentModel().sugarId == event.sugar.sugar_id) {
                                // The old count is parsed as an integer and treated as 0 when it
                                // is not numeric, so "3" becomes "4" and "abc" becomes "1". Only
                                // the first item with a matching id is replaced.
                                val updateModel = ItemProfileChildSugarViewModel((event.sugar.sugar_id to ((oldModel.currentModel().number.toIntOrNull()
                                        ?: 0) + 1).toString()))
                                list[index] = updateModel
                                return SetData(list).just()
                            }
                        }
                        list.add(ItemProfileChildSugarViewModel((event.sugar.sugar_id to "1")))
                        return SetData(list).just()
                    } else {
                        return super.mutate(event)
                    }
                }

                // Disposing the request stream sets forceRefresh on the outer view model.
                override fun request(refresh: Boolean): Observable<IMutation> {
                    return super.request(refresh).doOnDispose {
                        this@ItemProfileSugarViewModel.forceRefresh = true
                    }
                }
            }

    abstract fun getData(detail: UserDetail): List<Pair<String, String>>

    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return ItemProfileChildSugarView()
    }

    data class ItemProfileChildSugarModel(val sugarId: String, val number: String) : IModel

    inner class ItemProfileChildSugarView : IDefaultView<ItemProfileChildSugarViewModel> {
        override val layoutId = R.layout.item_profile_sugar

        override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileChildSugarViewModel, position: Int) {
            super.bind(viewHolder, viewModel, position)
            val itemView = viewHolder.itemView
            viewModel.toBind(viewHolder.disposables) {
                // The icon URL is looked up in the construction-time cache and falls back to an
                // empty string when the id is absent.
                add({ cache.firstOrNull { sugar -> sugar.sugar_id == sugarId }?.sugar_icon ?: "" },
                        { GlideBuilder(itemView.findViewById<ImageView>(R.id.sugar), this).build() })
                add({ number }, { itemView.findViewById<TextView>(R.id.sugarCount).text = "x$this" })
            }
            // Each bind installs a new click listener, and each click's subscription is tied to
            // the holder's disposables.
            itemView.setOnClickListener {
                val observable = cache.firstOrNull {
                    it.sugar_id == viewModel.currentModel().sugarId
                }.let {
                    if (it == null) {
                        // On a cache miss, the full list is fetched with a loading indicator. If
                        // the id is still absent, the empty observable completes and no dialog is
                        // shown. Errors reach the empty handler below and are ignored.
                        SugarRequest.requestList().loading().flatMap {
                            val sugar = it.firstOrNull {
                                it.sugar_id == viewModel.currentModel().sugarId
                            }
                            if (sugar == null) Observable.empty<Sugar>() else sugar.just()
                        }
                    } else {
                        it.just()
                    }
                }.subscribe({
                    SugarInfoDialog(itemView.context, it).show()
                }, {}).addTo(viewHolder.disposables)
            }
        }
    }

    /**
     * The first value of the pair is the sugar id and the second is the count string.
     */
    inner class ItemProfileChildSugarViewModel(data: Pair<String, String>) : RecyclerItemViewModel<ItemProfileChildSugarModel>() {
        override val initModel: ItemProfileChildSugarModel = ItemProfileChildSugarModel(data.first, data.second)
    }
}
