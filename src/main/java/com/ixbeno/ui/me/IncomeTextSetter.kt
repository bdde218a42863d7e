/*
 * Shows an income value in the activity's income field, or a localized placeholder instead.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.utils.Translator

class IncomeTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.income.setText(
            if (Translator.isNoDisclosure(value)){
                getString(R.string.no_disclosure)
            } else{
                value
            }
        )
    }
}
