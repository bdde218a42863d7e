/*
 * Item view model for the premium upgrade row, starting from a default ItemPremiumUpgradeModel.
 */
package com.ixbeno.items.vip

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemPremiumUpgradeViewModel : RecyclerItemViewModel<ItemPremiumUpgradeModel>() {
    override val initModel: ItemPremiumUpgradeModel = ItemPremiumUpgradeModel()

}
