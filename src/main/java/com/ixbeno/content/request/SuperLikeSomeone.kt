/*
 * Sends a super like with content to to_user_id through add_super_like, reading the reply as
 * RemainSuperLikeCount.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.RemainSuperLikeCount

data class SuperLikeSomeone(val to_user_id: String, val content: String) : RequestModel<RemainSuperLikeCount>() {
    override val api_name: String = "add_super_like"
    override fun response(): Class<RemainSuperLikeCount> = RemainSuperLikeCount::class.java

}
