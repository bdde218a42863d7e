/*
 * Holds the device privilege in a singleton that starts from the cached value, or a default if
 * there is none. Each successful request replaces it. The forbidden getters read the current
 * value, so before any request they reflect the cache.
 */
package com.ixbeno.network.request.user

import com.torririx.base.util.ex.catchError
import com.ixbeno.content.request.GetDevicePrivilege
import com.ixbeno.content.response.DevicePrivilege
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

object DeviceRequest: BaseRequest<DevicePrivilege>(GetDevicePrivilege()) {
    private var device: DevicePrivilege = readFromCache() ?: DevicePrivilege()
    override val error: Int = RequestErrorCatch.noCatch

    override fun request(): Observable<DevicePrivilege> {
        // Failures are retried up to three times before catchError(false) applies. device changes
        // only when a result is emitted.
        return super.request().retry(3).catchError(false).doOnNext {
            device = it
        }
    }

    val momentsForbidden: Int get() = device.momentsForbidden()
    val boardForbidden: Int get() = device.boardForbidden()

    val messageForbidden: Int get() = device.messageForbidden()

    val storyForbidden: Int get() = device.storyForbidden()
}
