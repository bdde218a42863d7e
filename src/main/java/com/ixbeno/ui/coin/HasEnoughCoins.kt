/*
 * Holds an order id as an IMutation value; equality follows orderId.
 */
package com.ixbeno.ui.coin

import com.belnovia.IMutation

data class HasEnoughCoins(
        val orderId: String
) : IMutation
