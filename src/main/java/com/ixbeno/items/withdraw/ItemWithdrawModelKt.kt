/*
 * Maps a Transaction to an ItemWithdrawModel, multiplying transaction_time by 1000 before
 * ymdFormatter formats it.
 */
package com.ixbeno.items.withdraw

import com.ixbeno.content.response.Transaction
import com.ixbeno.ymdFormatter

fun Transaction.model() = ItemWithdrawModel(ymdFormatter.format(transaction_time.toLong() * 1000), type, count, balance)
