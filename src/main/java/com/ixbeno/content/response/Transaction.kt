/*
 * Holds one transaction's id, type, time, count and balance as strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Transaction(val id: String,val type: String,val transaction_time: String,val count: String,val balance: String): BaseContent()
