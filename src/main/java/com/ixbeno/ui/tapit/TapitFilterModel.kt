/*
 * Holds the filter's age range and distance, defaulting to 18, 80 and 500.
 */
package com.ixbeno.ui.tapit

import com.belnovia.IModel

data class TapitFilterModel(var minAge: Int = 18, var maxAge: Int = 80, var distance: Int = 500) : IModel
