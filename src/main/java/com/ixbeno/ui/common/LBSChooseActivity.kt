/*
 * Shows a searchable list of venues near the device's current coordinates and lets the user pick
 * one, posting the choice as an LBSSelected event before closing. The base list activity gets its
 * request from generateRequest, turns each Venue into row view models through transform and maps
 * those to views with generateItemView. The search box writes its query into that same LBSRequest
 * and sends Refresh to the list view model, so the rows reload with the new text.
 */
package com.ixbeno.ui.common

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.itemClicks
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.response.Venue
import com.ixbeno.items.common.ItemEmptyViewModel
import com.ixbeno.items.common.ItemLBSHeaderView
import com.ixbeno.items.common.ItemLBSView
import com.ixbeno.items.common.ItemLBSViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.moments.LBSRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.LBSSelected
import com.ixbeno.utils.SetSelected
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.location.LocationHelper

import io.reactivex.Observable

class LBSChooseActivity : BaseRequestListActivity<Venue>() {

    override val layoutId = R.layout.ac_lbs_choose

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * The search text starts empty; the menu's search box later overwrites it on this same request
     * object.
     */
    override fun generateRequest(): IListRequest<Venue> =
            LBSRequest(LocationHelper.latitude.toDouble(), LocationHelper.longitude.toDouble(), "")

    override fun transform(position: Int, model: Venue): Observable<RecyclerItemViewModel<out IModel>> {
        // Only the first venue gets an ItemEmptyViewModel in front of it, so there is one more row
        // than venues: three venues give rows 0 to 3, with the header at row 0.
        if (position == 0) {
            return Observable.concat(ItemEmptyViewModel().just(), ItemLBSViewModel(model).just())
        }

        return ItemLBSViewModel(model).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> =
            when (viewModel) {
                is ItemEmptyViewModel -> ItemLBSHeaderView()
                else -> ItemLBSView()
            }


    override fun initBinding(adapter: RecyclerAdapter) {
        super.initBinding(adapter)
        // Click positions index into items, which include the header row; ofType drops the header
        // so this stream reacts only to venues, and take(1) ends it after the first venue tap.
        adapter.itemClicks()
                .map { items[it] }
                .ofType(ItemLBSViewModel::class.java)
                .take(1)
                .subscribe {
                    it.action.onNext(SetSelected(true))
                    post(LBSSelected(it.currentModel().address))

                    // Closing waits 500 ms, after SetSelected(true) has been pushed to the tapped
                    // row.
                    Handler().postDelayed({ finish() }, 500)

                }.addTo(disposables)
        // Position 0 is the header row added in transform, so tapping it clears the choice by
        // posting an empty address and closes at once.
        adapter.itemClicks()
                .filter { it == 0 }
                .take(1)
                .subscribe {
                    post(LBSSelected(""))
                    finish()
                }.addTo(disposables)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.ac_lbs_choose, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        var searchView: SearchView? = null
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView

            // Returning true consumes the close event, so SearchView skips its default clearing
            // and collapsing.
            searchView.setOnCloseListener { true }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {

                    // Clearing the text resets the search and reloads the list without a filter;
                    // non-empty typing changes nothing until the query is submitted.
                    if ((newText ?: "").isEmpty()) {
                        (recyclerViewModel.request as LBSRequest).search = ""
                        (recyclerViewModel as BaseRequestListViewModel<*, Venue>).action.onNext(Refresh)
                    }

                    return false
                }

                // The casts rely on the view model's request being the LBSRequest built in
                // generateRequest; returning false leaves SearchView's own handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    hideKeyboard()
                    (recyclerViewModel.request as LBSRequest).search = query.orEmpty()
                    (recyclerViewModel as BaseRequestListViewModel<*, Venue>).action.onNext(Refresh)
                    return false
                }

            })
        }
        // searchView stays null when the menu has no search item, and then no searchable info is
        // set.
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        return super.onCreateOptionsMenu(menu)
    }
}
