package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.SuperLikeMessageTemplate
import com.ixbeno.utils.ex.languages

/**
 * Requests super-like message templates for the current languages value, reading each item as
 * SuperLikeMessageTemplate.
 */
data class GetSuperLikeMessageTemplate(val language: String = languages) :
    ListRequestModel<SuperLikeMessageTemplate>() {
    override val api_name: String = "super_like_content_list"

    /**
     * The Nothing? return type narrows the override so null is the only possible mark.
     */
    override fun lastMark(data: SuperLikeMessageTemplate): Nothing? = null

    override fun responseItem(): Class<SuperLikeMessageTemplate> = SuperLikeMessageTemplate::class.java
}
