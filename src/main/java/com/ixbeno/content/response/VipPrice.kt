/*
 * Describes one VIP price offer, with its prices, discount, activity subject and summary, and
 * flags, all kept as Strings with no conversion.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VipPrice(val price_id: String,
                    val total_price: String,
                    val price_discount: String,
                    val price: String,
                    val is_there_activities: String,
                    val activity_subject: String,
                    val activity_summary: String,
                    val is_special: String) : BaseContent()
