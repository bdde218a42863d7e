/*
 * Request that sends an image id and an image type as "delete_image", typed to a Success response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteImage (val image_id: String,val image_type:String):
    RequestModel<Success>() {
    override val api_name: String="delete_image"
    override fun response(): Class<Success> =Success::class.java

}
