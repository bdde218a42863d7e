/*
 * Pairs a topic's id and title, both strings, as BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Topic(val topic_id: String,val topic_title: String): BaseContent()
