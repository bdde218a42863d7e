/*
 * Describes the device_privilege request and gives it its own Cache entry.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.DevicePrivilege
import com.ixbeno.utils.Cache

class GetDevicePrivilege : RequestModel<DevicePrivilege>() {
    override val api_name: String = "device_privilege"
    override fun response(): Class<DevicePrivilege> = DevicePrivilege::class.java
    /**
     * The entry is named after DevicePrivilege and keyed with user_id, so each user's entry stays
     * separate.
     */
    override val cache =
        Cache(response().simpleName, "${api_name}_$user_id")
}
