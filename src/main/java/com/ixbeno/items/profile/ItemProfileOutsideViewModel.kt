/*
 * Builds the appearance row from a user's detail. Height, body type, hair colour, eye colour and
 * ethnicity each become one text part, or null when secret or unknown. The non-null parts are
 * joined with ", " in that fixed order, and the row uses the outside icon.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.isLanguageCN
import com.ixbeno.isLanguageJA
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.isSecret
import com.ixbeno.utils.ex.toHeaderUppercase

class ItemProfileOutsideViewModel(detail: UserDetail) : ItemProfileInfoViewModel() {

    override val initModel: ItemProfileInfoModel

    init {
        initModel = ItemProfileInfoModel(R.mipmap.ic_profile_detail_outside, listOf(
                if (detail.height.isSecret()) null else detail.height,
                when (detail.body_type) {
                    "Slim" -> R.string.slim.getString().toHeaderUppercase()
                    "Average" -> R.string.average_size.getString().toHeaderUppercase()
                    "Curvy" -> R.string.curvy_type.getString().toHeaderUppercase()
                    "Full/Overweight" -> R.string.full_figured.getString().toHeaderUppercase()
                    "Muscular" -> R.string.muscular.getString().toHeaderUppercase()
                    "A Few Extra Pounds" -> R.string.having_a_few_extra_pounds.getString().toHeaderUppercase()
                    "Few Extra Pounds" -> R.string.having_a_few_extra_pounds.getString().toHeaderUppercase()
                    "Athletic" -> R.string.athletic_type.getString().toHeaderUppercase()
                    else -> null
                },
                (if (isLanguageCN() || isLanguageJA()) "" else " ").let {
                    if (detail.hair_color.isSecret()) null else "${Translator.hairColor(detail.hair_color)}$it${R.string.hair.getString()}"
                },
                (if (isLanguageCN() || isLanguageJA()) "" else " ").let {
                    if (detail.eye_color.isSecret()) null else "${Translator.eyeColor(detail.eye_color)}$it${R.string.eye.getString()}"
                },
                if (detail.ethnicity.isSecret()) null else Translator.ethnicity(detail.ethnicity)
        ).filterNotNull().joinToString { it })
    }

}
