/*
 * Mutable holder of companion price lists for text, voice and video, each starting empty, and
 * usable as both a model and a mutation.
 */
package com.ixbeno.ui.companion

import com.belnovia.IModel
import com.belnovia.IMutation
import com.ixbeno.content.response.CompanionPrice

data class CompanionSelectServiceModel(
    var text: List<CompanionPrice> = listOf(),
    var voice: List<CompanionPrice> = listOf(),
    var video: List<CompanionPrice> = listOf()
) : IModel, IMutation {

}
