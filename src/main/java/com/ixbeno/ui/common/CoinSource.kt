package com.ixbeno.ui.common

import com.ixbeno.content.response.CoinNumber
import com.ixbeno.utils.CoinManager
import io.reactivex.ObservableSource

//拿币
internal object CoinSource : (Any) -> ObservableSource<out CoinNumber> {

    /**
     * The input is ignored, and every call fetches the count again through CoinManager.getCoin.
     */
    override fun invoke(p1: Any): ObservableSource<out CoinNumber> {
        return CoinManager.getCoin()
    }
}
