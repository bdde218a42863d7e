/*
 * Address-picker state: a letter list, the chosen country, state and city, and a current index.
 */
package com.ixbeno.ui.common

import com.belnovia.IModel

data class ChooseAddressModel(var letters: List<String>,
                              var country: String = "",
                              var state: String = "",
                              var city: String = "",
                              var current: Int = 0) : IModel
