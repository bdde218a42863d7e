/*
 * Item view model for a row with no data: its initial model is an empty IModel.
 */
package com.ixbeno.items.talks

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemTalkRewardViewModel : RecyclerItemViewModel<IModel>() {

    override val initModel: IModel = object : IModel {}

}
