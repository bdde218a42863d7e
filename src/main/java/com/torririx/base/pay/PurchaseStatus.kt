/*
 * Models the stages of a purchase as a closed set of states, each exposing a numeric value taken
 * from the companion constants.
 */
package com.torririx.base.pay

sealed class PurchaseStatus {
    abstract val value: Int

    companion object {
        /**
         * Processing is the only negative code; the others run 1 to 5.
         */
        const val processing = -1
        const val begin = 1
        const val cancel = 2
        const val success = 3
        const val cantConnect = 4
        const val failed = 5
    }

    object Processing : PurchaseStatus() {
        override val value: Int = processing
    }

    object Begin : PurchaseStatus() {
        override val value: Int = begin
    }

    object Cancel : PurchaseStatus() {
        override val value: Int = cancel
    }

    /**
     * Only the success state carries data: the purchase id, raw json, signature and token.
     */
    data class Success(val id: String, val json: String, val signature: String, val token: String) : PurchaseStatus() {
        override val value: Int = success
    }

    object CantConnect : PurchaseStatus() {
        override val value: Int = cantConnect
    }

    object Failed : PurchaseStatus() {
        override val value: Int = failed
    }
}
