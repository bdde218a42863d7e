/*
 * Current coin balance as text; coin is var so scan can overwrite it in place.
 */
package com.ixbeno.items.coin

import com.belnovia.IModel

data class ItemCoinNumberModel(var coin: String) : IModel
