/*
 * Derives a Boolean VIP state from a string flag.
 */
package com.ixbeno.content.response

interface Vip {
    val is_vip: String

    /**
     * Only exactly "1" counts, so values such as "01" or "true" give false.
     */
    val isVip: Boolean get() = "1".equals(is_vip)
}
