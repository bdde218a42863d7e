/*
 * Value implementing IMutation that carries one price identifier string.
 */
package com.ixbeno.ui.companion

import com.belnovia.IMutation

data class CheckPrice(val priceId: String) : IMutation
