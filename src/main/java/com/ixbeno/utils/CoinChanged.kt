/*
 * IMutation that CoinManager posts, holding the signed coin delta as a decimal string rather than
 * the new total.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class CoinChanged(val changedCoin: String) : IMutation
