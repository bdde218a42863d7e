/*
 * Request that sends a moment id as "delete_moment", with Success given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteMoment(val moment_id: String): RequestModel<Success>() {
    override val api_name: String ="delete_moment"
    override fun response(): Class<Success> = Success::class.java
}
