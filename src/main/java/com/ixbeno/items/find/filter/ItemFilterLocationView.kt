/*
 * Binds a location row's model to the item_filter_location layout: the image loads with a
 * placeholder and rounded corners, the address and number fill text views, and the selected flag
 * shows or hides a marker.
 */
package com.ixbeno.items.find.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.utils.ex.GlideBuilder

class ItemFilterLocationView : IDefaultView<ItemFilterLocationViewModel> {

    override val layoutId: Int
        get() = R.layout.item_filter_location

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemFilterLocationViewModel, position: Int) {
        val itemView = viewHolder.itemView
        // Each add pairs a property selector with the code that applies its value, with the
        // binding registered against the holder's disposables.
        viewModel.toBind(viewHolder.disposables) {
            add({ image }) { GlideBuilder(itemView.findViewById<ImageView>(R.id.location), this).apply { placeholder(R.mipmap.ic_filter_location_default); roundedCorner(6.px.toInt()) }.build() }
            add({ address }) { itemView.findViewById<TextView>(R.id.address).text = this }
            add({ number }) { itemView.findViewById<TextView>(R.id.number).text = this }
            // GONE rather than INVISIBLE means an unselected row does not keep space for the
            // marker.
            add({ selected }) { itemView.findViewById<View>(R.id.selected).visibility = if (this) View.VISIBLE else View.GONE }
        }

    }
}
