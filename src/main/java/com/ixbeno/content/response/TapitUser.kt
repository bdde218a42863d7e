/*
 * Holds one user record from a response and turns it into the view model for a tap-it card.
 * viewModel builds a summary line from age, a location, net assets or education, and occupation,
 * then chooses a verification badge and an image list. It packs everything into ItemTapItModel.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent
import com.ixbeno.items.tapit.ItemTapItModel
import com.ixbeno.items.tapit.ItemTapItViewModel
import com.ixbeno.utils.Translator

/**
 * Flags arrive as strings: is_vip, is_mutual_ike and is_super_like count as true only when equal
 * to "1", and a null is_super_like counts as false.
 */
data class TapitUser(override val user_id: String,
                     override val avatar: String,

                     val sex: String,
                     override val type: String,
                     override val realname: String,
                     val is_vip: String,
                     val city: String,
                     val occupation: String,
                     val net_assets: String,
                     val signature: String,
                     val verify_type: String,
                     val is_verify: String,
                     override val birthday: String,
                     val longitude: String,
                     val latitude: String,
                     val education: String,
                     val country: String,
                     val state: String,
                     val images_count: String,
                     val video_count: String,
                     val audio_count: String,
                     val greeting_words: String,
                     override val birthday_timestamp: String,
                     val is_mutual_ike: String,
                     val is_super_like: String?,
                     val super_like_content: String?,
                     val image_urls: List<ImageUrl>?): BaseContent(),UserBirthday,SimpleUser {

    fun viewModel(): ItemTapItViewModel {
        // Location suffix: city, else state, else country
        val line4Temp = if (city.isNotEmpty()) " / $city" else if (state.isNotEmpty()) " / $state" else if (country.isNotEmpty()) " / $country" else ""

        // Daddies show notable net assets, others show a higher education degree
        val line3Temp = if (type == "d") {
            // Only these exact labels pass. Any other value yields "", so "$1M+" gives " / $1M+".
            if (net_assets == "$200K+" || net_assets == "$350K+" || net_assets == "$500K+" || net_assets == "$1M+" || net_assets == "Net assets are $1M+") " / $net_assets" else ""
        } else {
            // Only these exact English or Chinese labels pass, and a matched value goes through
            // Translator.education before display.
            if (education == "Bachelors Degree" || education == "Graduate Degree" || education == "PhD/Post Doctoral" || education == "学士学历" || education == "硕士学历" || education == "博士学历") " / ${Translator.education(education)}" else ""
        }
        // Keeps only entries whose image_type is "0". A null image_urls gives an empty list.
        var smallImageList = image_urls?.filter { it.image_type == "0" }?.map { it.image_url } ?: listOf()
        if (smallImageList.isEmpty())
        {
            // Falling back to the avatar keeps the list non-empty, so first() below cannot throw.
            smallImageList = listOf(avatar)
        }
        // If age() gives 25, city is "Paris", type is "d", net_assets is "$500K+" and occupation
        // is "No Disclosure", the line reads "25 / Paris / $500K+,". The badge is NONE unless
        // is_verify is "2", then INCOME for "daddy_income", else BEAUTY.
        return ItemTapItViewModel(ItemTapItModel(
            user_id,
            realname,
            avatar,
            type == "d",
            is_vip == "1",
            "${age()}$line4Temp${line3Temp},${if (occupation == "No Disclosure" || occupation == "保密") "" else {occupation}}",
            "asdasd",
            if (is_verify != "2") com.ixbeno.utils.enums.VerifyType.NONE else if (verify_type == "daddy_income") com.ixbeno.utils.enums.VerifyType.INCOME else com.ixbeno.utils.enums.VerifyType.BEAUTY,
            is_mutual_ike == "1",
            0,
            is_super_like == "1",
            super_like_content ?: "",
            smallImageList.first(),
            smallImageList,
            sex = sex
        ))
    }
}
