package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.ImageModel

/**
 * Sent with the image as the "img[]" part of an upload; the reply is the stored image.
 */
class UploadImage : RequestModel<ImageModel>() {
    override val api_name = "upload_image"
    override fun response() = ImageModel::class.java
}
