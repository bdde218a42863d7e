/*
 * Carries the im_token string from a response as one content object.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class IMToken(
    val im_token: String
) : BaseContent()
