/*
 * One-method interface: buySuccess takes no arguments and returns nothing.
 */
package com.ixbeno.utils.pay

interface SuccessEvent {
    fun buySuccess()
}
