/*
 * Holds the answers to the profile questions as strings, all empty by default, plus a finish flag
 * that the view model sets once saving is done.
 */
package com.ixbeno.ui.common

import com.belnovia.IModel

/**
 * Equality with a default-constructed instance shows whether any answer has been given, because
 * the data class compares all twelve properties.
 */
data class AddInfoModel(var live: String = "",
                        var looking: String = "",
                        var hairColor: String = "",
                        var bodyType: String = "",
                        var eyeColor: String = "",
                        var children: String = "",
                        var ethnicity: String = "",
                        var date: String = "",
                        var drinking: String = "",
                        var smoking: String = "",
                        var height: String = "",
                        var finish: Boolean = false) : IModel
