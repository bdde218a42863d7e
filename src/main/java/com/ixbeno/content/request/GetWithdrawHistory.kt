/*
 * List request for withdraw_history, with items read as Transaction and limit defaulting to the
 * string 20.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Transaction

data class GetWithdrawHistory(val limit: String = "20") : ListRequestModel<Transaction>() {
    /**
     * Each Transaction's id is the mark taken from it.
     */
    override fun lastMark(data: Transaction) = data.id

    override fun responseItem() = Transaction::class.java

    override val api_name = "withdraw_history"
}
