/*
 * Adapts a Topic into a list row model. It keeps the topic id and passes the title through
 * addPrefix for display.
 */
package com.ixbeno.items.moments

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.Topic
import com.ixbeno.utils.ex.addPrefix

class ItemTopicViewModel(topic: Topic) : RecyclerItemViewModel<ItemTopicModel>() {

    override val initModel: ItemTopicModel =  ItemTopicModel(topic.topic_id, topic.topic_title.addPrefix("#"))

}
