/*
 * Immutable IMutation carrying a single show flag for the no-data layout.
 */
package com.ixbeno.ui.base

import com.belnovia.IMutation

data class SetShowNoDataLayout(val show: Boolean) : IMutation
