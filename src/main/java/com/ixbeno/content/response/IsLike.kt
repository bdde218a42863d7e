/*
 * Holds one is_like string; Java code also reads it through like().
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class IsLike (val is_like:String): BaseContent() {
    @JvmName("like") fun is_like() = is_like
}
