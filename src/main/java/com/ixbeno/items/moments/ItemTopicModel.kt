/*
 * Holds a topic's id and display title as a model for topic items.
 */
package com.ixbeno.items.moments

import com.belnovia.IModel

data class ItemTopicModel(val hashTagId: String,
                          val hashTag: String) : IModel
