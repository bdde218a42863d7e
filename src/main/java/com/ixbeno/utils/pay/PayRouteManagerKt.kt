/*
 * Global per-route tallies keyed by route number, filled by RecordPayRouteEvent.event.
 */
package com.ixbeno.utils.pay

val payMap = mutableMapOf<Int, Pair<String, IntArray>>()
