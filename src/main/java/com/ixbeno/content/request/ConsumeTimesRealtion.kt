/*
 * Defines a list request named "consume_times_realtion" that takes no parameters and whose items
 * are ConsumeTimes.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.ConsumeTimes

class ConsumeTimesRealtion(): ListRequestModel<ConsumeTimes>() {
    override val api_name: String = "consume_times_realtion"
    /**
     * Gives null for every item, whatever its contents.
     */
    override fun lastMark(data: ConsumeTimes): String? {
        return null
    }

    override fun responseItem(): Class<ConsumeTimes> {
        return ConsumeTimes::class.java
    }
}
