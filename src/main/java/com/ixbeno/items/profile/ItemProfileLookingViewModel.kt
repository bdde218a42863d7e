/*
 * Builds the "looking for" row from the user's looking_for value, formatted into the
 * i_m_looking_for string.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.Translator

class ItemProfileLookingViewModel(detail: UserDetail) : ItemProfileNormalInfoViewModel() {
    override val initModel: ItemProfileNormalInfoModel =
        ItemProfileNormalInfoModel(listOfNotNull(
            if (detail.looking_for.isNotEmpty()) {
                R.string.i_m_looking_for.getString().format(Translator.lookingfor(detail.looking_for))
            } else {
                // An empty looking_for falls back to the fourth entry of looking_for_arr.
                R.string.i_m_looking_for.getString().format(R.array.looking_for_arr.getStringArr()[3])
            }
        ).joinToString { it })
}
