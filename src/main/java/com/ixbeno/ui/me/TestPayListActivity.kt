/*
 * Builds a list screen from the entries of payMap, one ItemTestPayViewModel per key, in sorted key
 * order. The inflated menu clears payMap and sends Refresh, which runs requestList again and so
 * shows the now empty list. Item spacing comes from generateDecoration, keyed by the item layout.
 */
package com.ixbeno.ui.me

import android.view.Menu
import android.view.MenuItem
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.network.base.IListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.pay.payMap
import io.reactivex.Observable

class TestPayListActivity : BaseRequestListActivity<ItemTestPayViewModel>() {
  override val layoutId: Int = R.layout.activity_test_pay

  override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
    return ItemTestPayView()
  }

  override fun generateRequest(): IListRequest<ItemTestPayViewModel> {
    return object : IListRequest<ItemTestPayViewModel> {
      override fun requestList(refresh: Boolean?): Observable<List<ItemTestPayViewModel>> {
        // Sorting the keys gives a stable order across reloads. The !! lookup uses keys taken from
        // the same map.
        return payMap.keys.sorted().map {
          val pair = payMap[it]!!
          val payType = pair.first
          val goods = pair.second
          return@map ItemTestPayViewModel(ItemTestPayModel(it, payType, goods))
        }.just()
      }
    }
  }

  /**
   * The request already yields view models, so each one is passed through unchanged.
   */
  override fun transform(position: Int, model: ItemTestPayViewModel): Observable<RecyclerItemViewModel<out IModel>> {
    return model.just()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_delete, menu)
    return super.onCreateOptionsMenu(menu)
  }

  // Any menu action clears the stored pay routes and reloads the list
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The map is cleared before Refresh is sent so that the reload reads the emptied map.
    payMap.clear()
    viewModel.recyclerViewModel.action.onNext(Refresh)
    return super.onOptionsItemSelected(item)
  }

  override fun generateDecoration(): Map<Int, Int> {
    // The spacing applies to rows using item_test_pay, with a size of 1.getPx() truncated to Int.
    return mapOf(R.layout.item_test_pay to 1.getPx().toInt())
  }
}
