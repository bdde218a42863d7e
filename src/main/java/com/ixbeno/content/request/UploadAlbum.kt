package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.ImageUrl

/**
 * Adds the uploaded "img[]" photos to the album: image_type "0" public, "1" secret. The reply lists the stored images.
 */
class UploadAlbum(val image_type: String) : ListRequestModel<ImageUrl>() {
    override val api_name = "upload_album"
    override fun responseItem() = ImageUrl::class.java
    override fun lastMark(data: ImageUrl): String? = null
}
