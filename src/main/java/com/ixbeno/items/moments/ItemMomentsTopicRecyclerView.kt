/*
 * Shows a vertical list item whose view reports its bottom edge through height each time its
 * layout changes.
 */
package com.ixbeno.items.moments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R
import com.ixbeno.items.base.BaseItemRecyclerView

class ItemMomentsTopicRecyclerView :
    BaseItemRecyclerView<ItemMomentsTopicViewModel, IModel>() {
    override val layoutId: Int
        get() = R.layout.item_moments_topic_list

    /**
     * Holds the view's bottom coordinate within its parent, not its measured height. postValue
     * delivers it later on the main thread, and rapid changes may collapse into the latest value.
     */
    val height = MutableLiveData<Int>()

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        // The listener is added in initView and never removed, so it reports for the whole life of
        // the view.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            height.postValue(bottom)
        }
        return super.initView(view, parent)
    }

    override fun generateLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
