/*
 * Pairs a purchase kind, vip or coin, with an item id.
 */
package com.torririx.base.pay

data class PayResult(val type: Int, val id: String) {
    companion object {
        const val vip = 0
        const val coin = 1
    }
}
