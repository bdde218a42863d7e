package com.ixbeno.utils

/**
 * An analytics event name. It is the bare String itself, so it goes straight to
 * FirebaseAnalytics.logEvent(name, params) as the callers hand it.
 */
typealias FireBaseEvent = String

fun FireBaseEvent(event: String): FireBaseEvent = event

val FireBaseEvent.value: String get() = this
