/*
 * Requests the topic list as Topic items; lastMark returns null for every item, so no item carries
 * a mark.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Topic

class GetTopics : ListRequestModel<Topic>() {
    override val api_name: String = "get_topics"
    override fun lastMark(data: Topic): String? = null
    override fun responseItem(): Class<Topic> = Topic::class.java
}
