/*
 * Wraps the member's coin balance as a single non-null String.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CoinNumber(
        val coins_count: String//	会员金币数量


) : BaseContent()
