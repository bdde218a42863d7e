package com.ixbeno.utils

/**
 * Inline value class over String, usually unboxed to the bare String at runtime.
 */
@JvmInline
value class FireBaseEvent(val event: String)
