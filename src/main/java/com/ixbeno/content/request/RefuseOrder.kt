package com.ixbeno.content.request

import androidx.annotation.Keep
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

@Keep
data class RefuseOrder(val order_id: String) : RequestModel<Success>() {
    override val api_name: String = "refuse_order"
    override fun response(): Class<Success> = Success::class.java
}
