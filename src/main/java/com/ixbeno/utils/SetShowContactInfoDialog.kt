/*
 * Carries a single boolean show flag as an IMutation, with value-based equality.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetShowContactInfoDialog(val show:Boolean) : IMutation
