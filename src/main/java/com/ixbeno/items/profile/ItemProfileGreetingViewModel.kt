/*
 * Puts the detail's greeting in double quotes for a plain info row, or leaves it empty when no
 * greeting is set.
 */
package com.ixbeno.items.profile

import com.ixbeno.content.response.UserDetail

class ItemProfileGreetingViewModel(detail: UserDetail) : ItemProfileNormalInfoViewModel() {


    override val initModel: ItemProfileNormalInfoModel

    init {
        initModel = ItemProfileNormalInfoModel(if (detail.greeting_words.isEmpty()) "" else "\"${detail.greeting_words}\"")
    }

}
