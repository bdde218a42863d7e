/*
 * Data class carrying a purchased coin amount as a String rather than a number.
 */
package com.ixbeno.utils

data class CoinPurchaseSuccess(val coins: String)
