/*
 * Keeps the current coin count as a string, starting from the cached GetCoinsRequest response or
 * "0". Each fresh request result and each updateCoin call replaces the count and posts a
 * CoinChanged delta.
 */
package com.ixbeno.utils

import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.network.request.user.GetCoinsRequest
import io.reactivex.Observable

object CoinManager {
    var coin: String = GetCoinsRequest().readFromCache()?.coins_count ?: "0"
        private set

    /**
     * The JVM name avoids a clash with the coin property's generated getter, which also has the
     * JVM signature getCoin().
     */
    @JvmName("requestCoin")
    fun getCoin() = getCoin_2()

    fun getCoin_2(): Observable<CoinNumber> {
        return GetCoinsRequest().request().catchError()
            .doOnNext { number ->
                val old = coin
                coin = number.coins_count
                // Post the difference between the new and the old coin count
                post(CoinChanged(((coin.toIntOrNull() ?: 0) - (old.toIntOrNull() ?: 0)).toString()))
            }
    }

    fun updateCoin(coin: String): Unit {
        val old = this.coin
        this.coin = coin
        // Counts that do not parse are treated as 0, so going from "10" to "25" posts "15", and
        // going from "abc" to "30" posts "30".
        post(CoinChanged(((this.coin.toIntOrNull() ?: 0) - (old.toIntOrNull() ?: 0)).toString()))
    }
}
