/*
 * Converts a server ad into a row model whose height keeps the ad image's aspect ratio across the
 * screen width minus 24.px.
 */
package com.ixbeno.items.find

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.screenWidth
import com.ixbeno.content.response.AdModel

class ItemAdViewModel(ad: AdModel) : RecyclerItemViewModel<ItemAdModel>() {
    override val initModel: ItemAdModel

    init {
        val adWidth = ad.ad_image_width.toIntOrNull()
        val adHeight = ad.ad_image_height.toIntOrNull()
        // Float division keeps the ratio: a 600x300 image with 1000 px of usable width gives 500;
        // an unparseable width or height falls back to 100.px.
        initModel = if (adWidth != null && adHeight != null)
            ItemAdModel(url = ad.ad_extra,
                    image = ad.ad_image,
                    height = ((screenWidth - 24.px) * (adHeight / adWidth.toFloat())).toInt()) else
            ItemAdModel(url = ad.ad_extra,
                    image = ad.ad_image,
                    height = (100.px).toInt())
    }
}
