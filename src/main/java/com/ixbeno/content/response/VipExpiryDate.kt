/*
 * Carries a VIP expiry date as a String, left unparsed here.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VipExpiryDate(val vip_expiry_date: String) : BaseContent()
