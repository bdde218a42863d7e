package com.ixbeno.ui.find

import com.belnovia.IModel
import com.ixbeno.content.response.UserCity

/**
 * Holds find filter values with defaults: ages 18 to 80, distance 500 and contact off; the
 * location fields come from UserCity.
 */
data class FindFilterModel(
        var online: String = "5",
        override var country: String = "",
        override var state: String = "",
        override var city: String = "",
        var minAge: Int = 18,
        var maxAge: Int = 80,
        var distance: Int = 500,
        var contact: Boolean = false
): IModel, UserCity
