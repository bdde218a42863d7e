/*
 * Builds the occupation row's text from a user profile, leaving out each value marked secret.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.isSecret

class ItemProfileOccupationViewModel(user: UserProfile) : ItemProfileInfoViewModel() {

    override val initModel: ItemProfileInfoModel

    /**
     * For users with isDaddy set, the second part is the net-asset level rather than education.
     * For example, "$200K+" matches index 2, so the text becomes the annual-income label plus
     * entry 2 of income_arr. A value that is not in the list gives null and is left out. The parts
     * that are left are joined with the default ", " separator, so an occupation with no second
     * part shows alone.
     */
    init {
        val occupation = if (user.occupation.isSecret()) null else user.occupation
        val education = if (user.isDaddy) {
            if (user.net_assets.isSecret()) null else {
                // Net asset levels, in the same order as R.array.income_arr
                arrayOf("\$50K+", "\$100K+", "\$200K+", "\$350K+", "\$500K+", "\$1M+").let {
                    val index = it.indexOf(user.net_assets)
                    if (index < 0) {
                        null
                    } else "${R.string.annual_income_.getString()} ${R.array.income_arr.getStringArr()[index]}"
                }
            }
        } else {
            if (user.education.isSecret()) null else Translator.education(user.education)
        }
        initModel = ItemProfileInfoModel(R.mipmap.ic_profile_detail_occupation, listOf(occupation, education)
                .filterNotNull()
                .joinToString { it })
    }

}
