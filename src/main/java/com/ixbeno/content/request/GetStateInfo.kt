package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.StateInfo

/**
 * Parameterless request naming get_state_info, with StateInfo as its reply type.
 */
class GetStateInfo : RequestModel<StateInfo>() {
    override val api_name: String = "get_state_info"

    override fun response(): Class<StateInfo> = StateInfo::class.java
}
