/*
 * Asks view_secret_info for the user given by to_user_id and reads the reply as a plain
 * BaseContent.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent
import com.ixbeno.content.RequestModel

data class ViewSecretInfo(val to_user_id: String):RequestModel<BaseContent>(){
    override val api_name: String
        get() = "view_secret_info"

    override fun response(): Class<BaseContent> {
        return BaseContent::class.java
    }
}
