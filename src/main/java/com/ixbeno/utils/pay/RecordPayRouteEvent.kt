/*
 * Adds an event helper that counts each step per route in payMap and logs a Firebase event.
 */
package com.ixbeno.utils.pay

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbeno.utils.FireBaseEvent
import com.ixbeno.utils.value
import com.ixbeno.utils.ex.app
import timber.log.Timber

interface RecordPayRouteEvent : PayRouteEvent {
    val coin: Boolean
    val name: String
    val number: Int

    fun event(step: Int, value: String) {
        Timber.e("event: $value")
        // The name is stored only when the first entry is made, and step must be 0 to 4. For
        // example, number 3 and value "buy" log "no3_buy", while a negative number logs the plain
        // value.
        val pair = payMap[number] ?: (name to intArrayOf(0, 0, 0, 0, 0))
        pair.second[step] = pair.second[step] + 1
        payMap[number] = pair
        val event = FireBaseEvent(if (number >= 0) "no${number}_$value" else value)
        FirebaseAnalytics.getInstance(app).logEvent(event.value, null)
    }
}
