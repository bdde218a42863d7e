/*
 * Holds an expiry date and a coin count, both kept as strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class FeatureInfo(val feature_expiry_date: String, val coins_count: String) : BaseContent()
