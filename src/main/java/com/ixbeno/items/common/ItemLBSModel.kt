/*
 * Data for one location row: a title, a detail line and a mutable checked flag.
 */
package com.ixbeno.items.common

import com.belnovia.IModel

data class ItemLBSModel(
    val address: String,
    val info: String,
    var checked: Boolean = false
) : IModel
