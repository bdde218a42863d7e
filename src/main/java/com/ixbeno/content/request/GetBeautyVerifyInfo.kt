/*
 * Describes the "get_beauty_verify" request, which takes no parameters; response() names
 * BeautyVerifyInfo as the class its answer maps to.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.BeautyVerifyInfo

class GetBeautyVerifyInfo : RequestModel<BeautyVerifyInfo>() {
    override val api_name: String
        get() = "get_beauty_verify"

    override fun response(): Class<BeautyVerifyInfo> {
        return BeautyVerifyInfo::class.java
    }
}
