package com.ixbeno.ui.me

import com.ixbeno.UserService
import com.ixbeno.content.request.UpdateInfo
import com.ixbeno.utils.Translator

object IncomeOf:(UpdateInfo) -> String{
    // Daddy accounts show net assets, all others show education
    override fun invoke(info: UpdateInfo): String {
        // The role is checked on every call, so the same info can yield different text.
        return if (UserService.isDaddy()){
            Translator.income(info.net_assets)
        } else{
            Translator.education(info.education)
        }
    }
}
