/*
 * Sends to_user_id with a relation string under api_name add_relation, with Success as the reply
 * type; the companion holds the known relation strings.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class AddRelation(val to_user_id:String,//对象id
                       val relation:String):RequestModel<Success>() {
    override val api_name: String
        get() = "add_relation"

    override fun response(): Class<Success> {
        return Success::class.java
    }

    companion object{
        // sudy喜欢
        const val SUDY_LIKE ="sudy_like"
        const val TAPIT_LIKE = "tapit_like"
        const val TAPIT_UNLIKE = "tapit_unlike"
        //vote（vote_like vote_unlike）
        const val VOTE_LIKE = "vote_like"
        const val VOTE_UNLIKE = "vote_unlike"

        /**
         * like and dislike cover only the tapit values, so the sudy and vote relations are built
         * through the constructor.
         */
        fun like(userId: String) = AddRelation(userId, TAPIT_LIKE)
        fun dislike(userId: String) = AddRelation(userId, TAPIT_UNLIKE)

    }
}
