/*
 * Holds the display data for one order row, with every field a string. Only orderStatus and
 * appealStatus are var, so these two can be changed in place after the model is built.
 */
package com.ixbeno.items.order

import com.belnovia.IModel

data class ItemOrderModel(val orderId: String,
                          var orderStatus: String,
                          val name: String,
                          val avatar: String,
                          val type: String,
                          val duration: String,
                          val price: String,
                          val userId: String,
                          var appealStatus: String,
                          val createTime: String,
                          val canAppeal: String
) : IModel
