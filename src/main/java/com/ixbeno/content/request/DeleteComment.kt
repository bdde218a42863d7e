/*
 * Request that sends a moment id and a comment id as "delete_my_comment", typed to a Success
 * response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteComment(val moment_id:String, val comment_id:String):RequestModel<Success>(){
    override val api_name = "delete_my_comment"
    override fun response() = Success::class.java
}
