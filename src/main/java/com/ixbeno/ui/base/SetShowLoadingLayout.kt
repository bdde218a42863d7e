/*
 * Immutable IMutation carrying a single show flag for the loading layout.
 */
package com.ixbeno.ui.base

import com.belnovia.IMutation

data class SetShowLoadingLayout(val show: Boolean) : IMutation
