/*
 * Builds the submit_sudytalks_answer request, filling type and coordinates from current state
 * unless the caller passes them.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.SubmitAnswerResult
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude

/**
 * Default values are read anew at each construction; leaving type out throws NullPointerException
 * when UserService.user is null.
 */
data class SubmitAnswer(val sugartalks_id:String,val content_text:String,val is_anonymous:String,val type:String=UserService.user!!.type,val longitude:String=lonGitude,val latitude:String= laTitude):RequestModel<SubmitAnswerResult>() {
    override val api_name: String = "submit_sudytalks_answer"

    override fun response(): Class<SubmitAnswerResult> {
        return SubmitAnswerResult::class.java
    }

}
