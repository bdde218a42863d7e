/*
 * Holds one is_follow string; Java code also reads it through follow().
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class IsFollow(
  val is_follow:String
) :BaseContent() {
  @JvmName("follow") fun is_follow() = is_follow
}
