/*
 * Per-user consume count for a relation code, both kept as strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class ConsumeTimes(
        val user_id: String,
        val relation: String,  //0: 文字倾诉
        val consume_times: String):BaseContent() {
    /**
     * This is an exact string match, so "00" or " 0" returns false.
     */
    fun isText(): Boolean {
        return relation == "0"
    }
}
