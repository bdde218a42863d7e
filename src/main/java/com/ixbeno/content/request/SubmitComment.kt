/*
 * Builds the submit_moment_comment request aimed at one user on one moment, typed to return a
 * MomentsComment.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.MomentsComment

/**
 * type falls back to an empty string when UserService.user or its type is null.
 */
data class SubmitComment(val moment_id:String,val to_user_id:String,val comment_content:String,val type:String=UserService.user?.type?:""):RequestModel<MomentsComment>() {
    override val api_name: String = "submit_moment_comment"

    override fun response(): Class<MomentsComment> {
        return MomentsComment::class.java
    }

}
