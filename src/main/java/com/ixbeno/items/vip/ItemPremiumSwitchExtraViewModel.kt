/*
 * Base view model for the extra-text premium switch row: it builds the starting model from its
 * constructor arguments, then folds each incoming mutation into it through scan.
 */
package com.ixbeno.items.vip

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.UserService
import com.ixbeno.utils.SetBoolean

abstract class ItemPremiumSwitchExtraViewModel(
    image: Int,
    title: String,
    description: String,
    extraTitle: String,
    extraDescription: String,
    isChecked: Boolean = UserService.isVip()
) : RecyclerItemViewModel<ItemPremiumSwitchExtraModel>() {

    override val initModel: ItemPremiumSwitchExtraModel = ItemPremiumSwitchExtraModel(
        image,
        title,
        description,
        extraTitle,
        extraDescription,
        isChecked
    )

    /**
     * A SetBoolean mutation overwrites isChecked on the same model object. Any other mutation is
     * left alone here, and the base scan gives the returned model.
     */
    override fun scan(model: ItemPremiumSwitchExtraModel, mutation: IMutation): ItemPremiumSwitchExtraModel {
        when (mutation) {
            is SetBoolean -> model.isChecked = mutation.value
        }
        return super.scan(model, mutation)
    }
}
