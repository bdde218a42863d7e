/*
 * Requests the block-message status for the user given by to_user_id, typed to a
 * BlockMessageStatus reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel

data class CheckUserBlockMessageStatus(val to_user_id: String) : RequestModel<BlockMessageStatus>() {

    override fun response(): Class<BlockMessageStatus> {
        return BlockMessageStatus::class.java
    }

    override val api_name: String
        get() = "check_user_blockmessage_status"
}
