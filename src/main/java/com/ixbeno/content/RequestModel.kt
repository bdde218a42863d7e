/*
 * Base request that fills shared client fields once, at construction: platform, OS release, time
 * in seconds, fixed versions, device id, and the signed-in user's token and id.
 */
package com.ixbeno.content

import android.os.Build
import com.ixbeno.UserService
import com.ixbeno.utils.ex.uniqueId

abstract class RequestModel<T : BaseContent> : BaseContent(), IRequestModel<T> {

    var client_platform: String = "Android"

    var client_os_version: String? = Build.VERSION.RELEASE
    /**
     * Time is in whole seconds, so 1700000000123 ms becomes "1700000000".
     */
    var client_time: String = "${System.currentTimeMillis() / 1000}"
    var interface_version: String = "V710"
    var udid: String = uniqueId()
    var client_app_version: String = "8.0.0"
    /**
     * With no signed-in user, the token is empty.
     */
    var token: String = (UserService.user?.token
            ?: "").replace("\\/", "") // removes every "\/" sequence from the token
    override var user_id: String? = UserService.user?.user_id
}
