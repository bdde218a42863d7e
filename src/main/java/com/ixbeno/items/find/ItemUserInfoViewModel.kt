package com.ixbeno.items.find

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.UserInfo

class ItemUserInfoViewModel(model: UserInfo) : RecyclerItemViewModel<ItemUserInfoModel>() {

    /**
     * Built once, so getInitModel returns the same instance every time.
     */
    private val initModel: ItemUserInfoModel = ItemUserInfoModel(model)

    override fun getInitModel(): ItemUserInfoModel {
        return initModel
    }
}
