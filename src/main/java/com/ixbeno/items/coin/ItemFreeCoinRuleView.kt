/*
 * Fills the rule text once, when the holder is created, so it does not depend on any bound model.
 * The text is the rule string, a space, and then a link phrase that opens CoinMallActivity when
 * tapped. After that, holder creation is left to the default initView.
 */
package com.ixbeno.items.coin

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.ui.coin.CoinMallActivity
import org.jetbrains.anko.startActivity

class ItemFreeCoinRuleView :  IDefaultView<ItemFreeCoinRuleViewModel>{
    override val layoutId: Int  = R.layout.item_free_coins_task_rule

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        view.findViewById<TextView>(R.id.rule).apply {
            // Without LinkMovementMethod the ClickableSpan below would draw but never receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder()
            spannableString.append(R.string.free_coin_rule.getString())
            spannableString.append(" ")
            val italic =  StyleSpan(Typeface.ITALIC)
            // start, segmentStart and clickStart all take the same length, after the space. The
            // italic, colour and click spans therefore cover exactly the appended link phrase.
            val start = spannableString.length
            val colorSpan=  ForegroundColorSpan(R.color.c1.getColor())
            val segmentStart = spannableString.length

            val click = object :ClickableSpan(){
                override fun onClick(widget: View) {
                    view.context.startActivity<CoinMallActivity>()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overriding without calling super drops the underline and the default link
                    // colour, so the phrase's colour comes only from colorSpan.
                    ds.isUnderlineText = false
                }
            }
            val clickStart = spannableString.length
            spannableString.append(R.string.free_coin_rule_click.getString())

            // The span flags matter only if text is later inserted at a span's edge. No text is,
            // because the result is copied into an immutable SpannedString.
            spannableString.setSpan(click,clickStart,spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan,segmentStart,spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(italic,start,spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            text = SpannedString(spannableString)
        }


        return super.initView(view, parent)
    }
}
