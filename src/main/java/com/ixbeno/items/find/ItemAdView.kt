/*
 * Binds an ad row: sizes the image view to the height stored in the model, loads the image through
 * Glide when the image value binds, and opens the ad URL in a web screen on tap.
 */
package com.ixbeno.items.find

import android.view.ViewGroup
import android.widget.ImageView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.ui.WebActivity
import com.ixbeno.utils.ex.GlideBuilder
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class ItemAdView : IDefaultView<ItemAdViewModel> {

    override val layoutId: Int = R.layout.item_ad_view

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemAdViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        with(viewHolder.itemView) {
            val imageIv = find<ImageView>(R.id.image)
            with(imageIv) {
                // The view gets the ad's height before any image is loaded into it.
                val lp = layoutParams as ViewGroup.LayoutParams
                lp.height = viewModel.currentModel().height
                layoutParams = lp
            }
            viewModel.toBind(viewHolder.disposables) {
                // Posting runs the Glide load on the view's message queue rather than directly
                // inside bind.
                add({ image }) { imageIv.post { GlideBuilder(imageIv, this@add).build() } }
            }
            setOnClickListener {
                context.startActivity<WebActivity>("data" to viewModel.currentModel().url, "data2" to true)
            }
        }
    }
}
