/*
 * Immutable value implementing IMutation that carries a single stop flag.
 */
package com.ixbeno.ui.companion

import com.belnovia.IMutation

data class ChangeStopService(
    val stop: Boolean
) : IMutation
