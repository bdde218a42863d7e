/*
 * Avatar change request built on ListRequestModel, so its reply is typed as ImageUrl items.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.ImageUrl

class ChangeAvatar : ListRequestModel<ImageUrl>() {
    override val api_name = "change_avatar"

    override fun responseItem(): Class<ImageUrl> {
        return ImageUrl::class.java
    }

    /**
     * Returns null for every item passed in, since a Nothing? return allows no other value.
     */
    override fun lastMark(data: ImageUrl): Nothing? {
        return null
    }
}
