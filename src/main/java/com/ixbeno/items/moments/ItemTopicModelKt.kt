/*
 * Converts a Topic response into an ItemTopicModel, passing the title through addPrefix with "#".
 */
@file:JvmName("ItemTopicModelKt")

package com.ixbeno.items.moments

import com.ixbeno.content.response.Topic
import com.ixbeno.utils.ex.addPrefix

fun Topic.toModel() =
        ItemTopicModel(topic_id, topic_title.addPrefix("#"))
