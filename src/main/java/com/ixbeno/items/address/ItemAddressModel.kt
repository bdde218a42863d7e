/*
 * Immutable model holding an address row's name and selected flag.
 */
package com.ixbeno.items.address

import com.belnovia.IModel

data class ItemAddressModel(val name: String, val selected: Boolean) : IModel
