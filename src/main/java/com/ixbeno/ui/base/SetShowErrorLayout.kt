/*
 * Immutable IMutation carrying a single show flag for the error layout.
 */
package com.ixbeno.ui.base

import com.belnovia.IMutation

data class SetShowErrorLayout(val show: Boolean) : IMutation
