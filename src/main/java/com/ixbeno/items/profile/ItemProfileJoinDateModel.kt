package com.ixbeno.items.profile

import com.belnovia.IModel

/**
 * Register date in seconds as text; empty hides the date.
 */
data class ItemProfileJoinDateModel(var date: String) : IModel
