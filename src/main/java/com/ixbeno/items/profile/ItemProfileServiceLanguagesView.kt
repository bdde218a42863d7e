/*
 * Fills the service-languages row with the service_language label, a space and the languages
 * string passed through localLanguage. Only the language part is coloured c4.
 */
package com.ixbeno.items.profile

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.utils.ex.localLanguage

class ItemProfileServiceLanguagesView : IDefaultView<ItemProfileServiceLanguagesViewModel> {

    override val layoutId = R.layout.item_profile_service_languages


    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileServiceLanguagesViewModel, position: Int) {
        // The layout's root view must itself be a TextView, or this cast throws.
        val textView = viewHolder.itemView as TextView
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.service_language))
        spannableStringBuilder.append(" ")
        val span = ForegroundColorSpan(getColor(R.color.c4))
        // start is captured after the label and space, so the colour span covers only the appended
        // language text.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(viewModel.currentModel().languages.localLanguage())
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // SpannedString takes a fixed copy of the builder's text and spans for the view.
        textView.text = SpannedString(spannableStringBuilder)

    }
}
