/*
 * Immutable value wrapping one loading flag as an IMutation, compared by value.
 */
package com.torririx.base.util

import com.belnovia.IMutation

data class ShowLoading(val loading: Boolean) : IMutation
