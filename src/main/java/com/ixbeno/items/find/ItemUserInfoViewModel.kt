package com.ixbeno.items.find

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.UserInfo

class ItemUserInfoViewModel(model: UserInfo) : RecyclerItemViewModel<ItemUserInfoModel>() {

    /**
     * Built once, so initModel is the same instance every time.
     */
    override val initModel: ItemUserInfoModel = ItemUserInfoModel(model)

}
