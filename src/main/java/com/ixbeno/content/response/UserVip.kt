package com.ixbeno.content.response

interface UserVip : Vip {
    val vip_expiry_date: String
    override val isVip: Boolean get() {
        val expiryOk = try {
            (vip_expiry_date.toLong() >= (System.currentTimeMillis() / 1000))
        } catch (e: Exception) {
            // an unparsable expiry date counts as not expired
            true
        }
        return "1" == is_vip && expiryOk
    }
}
