/*
 * Builds the language row by splitting the user's comma-separated codes, translating each one and
 * joining the non-empty names.
 */
package com.ixbeno.items.profile

import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.Translator

class ItemProfileLanguageViewModel(detail: UserDetail) : ItemProfileInfoViewModel() {
    /**
     * Codes that Translator maps to null or empty are dropped, so "xx,en" lists only the names it
     * resolves.
     */
    override val initModel: ItemProfileInfoModel =
            ItemProfileInfoModel(R.mipmap.ic_profile_detail_nation,
                    detail.language.split(",").mapNotNull { Translator.getLanguage(it) }.filter { it.isNotEmpty() }.joinToString { it })
}
