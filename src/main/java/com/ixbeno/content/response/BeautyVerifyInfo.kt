/*
 * Holds a beauty verification record as a BaseContent data class whose flags, image URLs and time
 * are all Strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class BeautyVerifyInfo(
    val is_verify:String,//是否认证
    val beauty_verify_image_url:String,//认证接口自带头像
    val change_beauty_verify_state:String,//修改认证是否打开
    val change_beauty_verify_image_url:String,//修改认证头像url
    val beauty_verify_is_disabled:String,
    val verify_time:String,
    ) : BaseContent()
