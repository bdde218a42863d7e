/*
 * Builds the "seeking" info row from the user's sex code and the detail's sex_filter and
 * relationship text. It combines an orientation label and an optional relationship label, each
 * passed through toHeaderUppercase. The model is computed once, when the view model is
 * constructed.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.ex.toHeaderUppercase

class ItemProfileSeekingViewModel(user: UserProfile, detail: UserDetail)
    : ItemProfileInfoViewModel() {

    override val initModel: ItemProfileInfoModel = let {
        // The (sex, sex_filter) pair chooses the label. ("0","3") and ("1","2") give gay, and
        // ("0","2") and ("1","3") give straight. Every other pair, including unknown codes, falls
        // through to bisexual.
        val orientation = if (detail.sex_filter == "3" && user.sex == "0")
            getString(R.string.gay).toHeaderUppercase()
        else if (detail.sex_filter == "2" && user.sex == "1")
            getString(R.string.gay).toHeaderUppercase()
        else if (("0" == user.sex && "2" == detail.sex_filter) || ("1" == user.sex && "3" == detail.sex_filter))
            getString(R.string.straight).toHeaderUppercase()
        else
            getString(R.string.bisexual).toHeaderUppercase()
        // Eight exact strings fold onto three relationship_arr entries. Single, Widowed and
        // Divorced map to index 0. Relationship and In a relationship map to 1. Married, Separated
        // and Married But Looking map to 2. Anything else, including different casing, gives null.
        val relationship = if (detail.relationship == "Single")
            getStringArr(R.array.relationship_arr)[0].toHeaderUppercase()
        else if (detail.relationship == "Married")
            getStringArr(R.array.relationship_arr)[2].toHeaderUppercase()
        else if (detail.relationship == "Widowed")
            getStringArr(R.array.relationship_arr)[0].toHeaderUppercase()
        else if (detail.relationship == "Separated")
            getStringArr(R.array.relationship_arr)[2].toHeaderUppercase()
        else if (detail.relationship == "Relationship")
            getStringArr(R.array.relationship_arr)[1].toHeaderUppercase()
        else if (detail.relationship == "Divorced")
            getStringArr(R.array.relationship_arr)[0].toHeaderUppercase()
        else if (detail.relationship == "Married But Looking")
            getStringArr(R.array.relationship_arr)[2].toHeaderUppercase()
        else if (detail.relationship == "In a relationship")
            getStringArr(R.array.relationship_arr)[1].toHeaderUppercase()
        else null

        // listOfNotNull drops a null relationship, so joinToString's default ", " separator yields
        // either two labels or the orientation alone.
        ItemProfileInfoModel(R.mipmap.ic_profile_detail_seeking, listOfNotNull(orientation, relationship).joinToString { it })
    }
}
