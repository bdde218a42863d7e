/*
 * Wraps a single String flag, is_show_ads, as response content.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class ShowAds(val is_show_ads: String) :
    BaseContent()
