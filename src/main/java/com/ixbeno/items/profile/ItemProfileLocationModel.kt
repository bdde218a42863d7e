package com.ixbeno.items.profile

import com.belnovia.IModel

/**
 * City, state and country joined for the location row.
 */
data class ItemProfileLocationModel(val location: String) : IModel
