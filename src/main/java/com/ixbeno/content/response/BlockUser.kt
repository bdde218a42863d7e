package com.ixbeno.content.response

import com.ixbeno.content.BaseContent
import com.ixbeno.items.block.ItemBlockUserViewModel
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.utils.enums.VerifyType

data class BlockUser(
    override val user_id:String,
    override val avatar:String,
    override val realname:String,
    val gender:String,
    val add_time:String,
    override val type:String
) : BaseContent(), SimpleUser {
    /**
     * Only a type of exactly "d" yields true; any other value, empty included, gives false. The
     * verify type is always NONE.
     */
    fun viewModel() = ItemBlockUserViewModel(ItemSimpleUserModel(user_id,realname,avatar,type == "d",true,"","",VerifyType.NONE))
}
