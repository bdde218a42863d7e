/*
 * Supplies the about-me body text: the user's signature, or an empty string when the signature
 * equals the detail's greeting words, so the same text is not shown twice.
 */
package com.ixbeno.items.profile

import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

class ItemProfileAboutViewModel(user: UserProfile, detail: UserDetail) : ItemProfileNormalInfoViewModel() {

    override val initModel: ItemProfileNormalInfoModel = ItemProfileNormalInfoModel(
            if (user.signature != detail.greeting_words) user.signature else "")
}
