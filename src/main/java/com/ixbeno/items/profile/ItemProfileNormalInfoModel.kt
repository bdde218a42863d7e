package com.ixbeno.items.profile

import com.belnovia.IModel

/**
 * Text of a plain profile row; empty content collapses the row.
 */
data class ItemProfileNormalInfoModel(val content: String) : IModel
