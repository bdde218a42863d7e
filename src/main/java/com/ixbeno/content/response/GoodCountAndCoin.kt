/*
 * Holds the goods and coins counts, both kept as strings rather than numbers.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class GoodCountAndCoin(
    val goods_count: String,
    val coins_count: String
) : BaseContent()
