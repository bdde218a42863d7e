/*
 * Immutable display data for one withdrawal list row, held as strings.
 */
package com.ixbeno.items.withdraw

import com.belnovia.IModel

data class ItemWithdrawModel(val date: String, val type: String, val money: String, val balance: String) : IModel
