/*
 * Base view model for the plain premium switch row: it seeds the model from constructor arguments
 * and applies mutations in scan.
 */
package com.ixbeno.items.vip

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.UserService
import com.ixbeno.utils.SetBoolean

abstract class ItemPremiumSwitchViewModel(
    image: Int,
    title: String,
    description: String,
    isChecked: Boolean = UserService.isVip()
) : RecyclerItemViewModel<ItemPremiumSwitchModel>() {

    override val initModel: ItemPremiumSwitchModel = ItemPremiumSwitchModel(
        image,
        title,
        description,
        isChecked
    )

    /**
     * SetBoolean overwrites isChecked on the existing model; other mutations reach the base scan
     * untouched.
     */
    override fun scan(model: ItemPremiumSwitchModel, mutation: IMutation): ItemPremiumSwitchModel {
        when (mutation) {
            is SetBoolean -> model.isChecked = mutation.value
        }
        return super.scan(model, mutation)
    }
}
