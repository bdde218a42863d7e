/*
 * Holds one ad row's click target, image and pixel height.
 */
package com.ixbeno.items.find

import com.belnovia.IModel

data class ItemAdModel(val url: String,
                       val image: String,
                       val height: Int) : IModel {
}
