/*
 * Extends the paged request list so that, while the user's saved search filter is not the widest
 * one, the list ends with a filter prompt item and the empty screen offers a button to the filter
 * screen. Both paths reread the filter from an encrypted cache file through cachedFilter, and a
 * missing or unreadable filter counts as a default SudyFilterModel. Subclasses can override
 * isMaxFilter to change which filter counts as widest.
 */
package com.ixbeno.ui.find

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.AppendData
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RemoveLoadingItem
import com.google.gson.Gson
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.items.find.feature.ItemFeatureRecyclerViewModel
import com.ixbeno.items.find.filter.ItemFilterViewModel
import com.ixbeno.network.AES
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.util.UUID

import org.jetbrains.anko.startActivity

abstract class BaseFindFilterFragment<T : Any>: BaseRequestListFragment<T>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return super.transformMutation(mutation).flatMap {
            // Only the mutation that removes the loading item, sent when a page load ends, can get
            // a filter prompt added before it; every other mutation passes through unchanged.
            if (it == RemoveLoadingItem) {
                val filter = cachedFilter()
                // The prompt needs at least one real result (feature and loading items don't
                // count), and the last item must not already be a prompt, so repeated page loads
                // add no second one.
                if (!isMaxFilter(filter ?: SudyFilterModel()) && items.filter { it !is ItemFeatureRecyclerViewModel && it !is LoadingItemViewModel }.isNotEmpty() &&
                        items.lastOrNull() !is ItemFilterViewModel) {
                    // concat sends the AppendData first and then the original removal, so the
                    // prompt is appended before the loading item goes.
                    Observable.concat(AppendData(listOf(ItemFilterViewModel())).just(), it.just())
                } else {
                    it.just()
                }
            } else {
                it.just()
            }
        }
    }

    override fun showNoDataLayout(view: View) {
        super.showNoDataLayout(view)
        val filter = cachedFilter()
        if (!isMaxFilter(filter ?: SudyFilterModel())) {
            val noDataFilter = view.findViewById<TextView>(R.id.noDataFilter)
            val noDataText = view.findViewById<TextView>(R.id.noDataText)
            val noDataImage = view.findViewById<ImageView>(R.id.noDataImage)
            noDataText.setText(R.string.expand_search_zone_to_meet_more_members)
            noDataImage.setImageResource(R.mipmap.ic_tapit_filter_retry)
            // Safe calls here allow layouts that have no filter button.
            noDataFilter?.visibility = View.VISIBLE
            noDataFilter?.setOnClickListener {
                context?.startActivity<FindFilterActivity>()
            }
        }
    }

    // Reads the user's encrypted filter from the cache; a broken cache entry is deleted.
    private fun cachedFilter(): SudyFilterModel? {
        val cache = Cache.sudyFilterModel(UserService.user?.user_id)
        val key = cache.key
        val api = cache.api
        // If md5 gives null, a random name points at a file that doesn't exist, so the method
        // returns null.
        val file = File(CacheManager.getDir(key), CacheManager.md5(api) ?: UUID.randomUUID().toString())
        var filter: SudyFilterModel? = null
        try {
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                    filter = Gson().fromJson(String(decrypted, Charsets.UTF_8), SudyFilterModel::class.java)
                }
            }
        } catch (e: Exception) {
            // If reading, decrypting or parsing fails, the cache entry is deleted so the next read
            // does not fail the same way; filter stays null.
            CacheManager.delete(key, api)
            e.printStackTrace()
        }
        return filter
    }

    open fun isMaxFilter(filter: SudyFilterModel): Boolean {
        // The widest filter is a model with an empty first field, distance 1010 and all other
        // fields at their defaults, compared with the model's equals.
        return filter == SudyFilterModel("", distance = 1010)
    }
}
