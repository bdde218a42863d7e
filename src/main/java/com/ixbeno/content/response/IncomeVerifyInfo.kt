/*
 * Immutable holder of three non-null strings, extending BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class IncomeVerifyInfo(
  val is_verify:String,
  val income_verify_image_url:String,
  val verify_time:String
) : BaseContent()
