package com.ixbeno.items.profile

import com.belnovia.IModel

/**
 * Title of a profile section.
 */
data class ItemProfileTitleModel(val title: String) : IModel
