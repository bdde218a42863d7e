/*
 * Builds the family and lifestyle info row from a user's detail. Living situation, children count,
 * smoking and drinking are each matched against fixed server strings and mapped to localized text.
 * The results are joined and shown beside the family icon. Any value that matches no case becomes
 * null and is left out.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.ex.toHeaderUppercase

class ItemProfileFrailyViewModel(detail: UserDetail) : ItemProfileInfoViewModel() {


    override val initModel: ItemProfileInfoModel

    init {

        val living = when (detail.live_status) {
            "With Family" -> getString(R.string.living_with_family)
            "With My Partner" -> getString(R.string.living_with_my_partner)
            "With Friends" -> getString(R.string.living_with_friends)
            "Alone" -> getString(R.string.live_by_myself)
            else -> null
        }

        // "3", "3+" and "4+" all map to the same more-children text.
        val children = when (detail.children_count) {
            "0" -> getString(R.string.having_no_children)
            "1" -> getString(R.string.having_one_child)
            "2" -> getString(R.string.having_two_children)
            "3" -> getString(R.string.having_more_children)
            "3+" -> getString(R.string.having_more_children)
            "4+" -> getString(R.string.having_more_children)
            else -> null
        }

        val smoking = when (detail.smoking) {
            "Heavy-Smoker" -> getString(R.string.heavy_smoker)
            "Light-Smoker" -> getString(R.string.light_smoker)
            "Light Smoker" -> getString(R.string.light_smoker)
            "Non-Smoker" -> getString(R.string.non_smoker)
            "Heavy Smoker" -> getString(R.string.heavy_smoker)
            else -> null
        }

        // Hyphenated and spaced spellings map to the same text, and Light Drinker shows the
        // social-drinker text. Only this group passes through toHeaderUppercase.
        val drinking = when (detail.drinking) {
            "Non-Drinker" -> toHeaderUppercase(getString(R.string.non_drinker))
            "Light Drinker" -> toHeaderUppercase(getString(R.string.social_drinker))
            "Light-Drinker" -> toHeaderUppercase(getString(R.string.social_drinker))
            "Heavy Drinker" -> toHeaderUppercase(getString(R.string.heavy_drinker))
            "Heavy-Drinker" -> toHeaderUppercase(getString(R.string.heavy_drinker))
            "Social Drinker" -> toHeaderUppercase(getString(R.string.social_drinker))
            else -> null
        }

        // listOfNotNull drops unmatched fields, and joinToString uses its default ", " separator.
        // If nothing matched, the content is empty, which collapses the row in
        // ItemProfileInfoView.
        initModel = ItemProfileInfoModel(R.mipmap.ic_profile_detail_family, listOfNotNull(living, children, smoking, drinking)
            .joinToString { it })
    }

}
