/*
 * Builds a SpannableString from a full text, finds substrings in it with indexOf, and makes them
 * clickable, coloured or bold before setting the result as the view's text. setClickText forwards
 * to setClickTextArr with one-element arrays.
 */
package com.torririx.base.util.ex

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

fun TextView.setClickTextArr(content : String, clickContent : Array<String>, color : Array<Int?>? = null, click : Array<(() -> Unit)?>?) {
    val spannable = SpannableString(content)
    // color and click are indexed in step with clickContent, so a non-null array needs at least as
    // many entries. Only the first occurrence of each phrase is marked, and a phrase absent from
    // content is skipped. Example: for "Terms" in "Agree to Terms", start is 9 and the span covers
    // 9 to 14.
    clickContent.forEachIndexed { index, _ ->
        val start = content.indexOf(clickContent[index])
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget : View) {
                    click?.get(index)?.invoke()
                }

                // super is not called, so with a null colour for this index the paint is left
                // unchanged and the link gets neither colour nor underline.
                override fun updateDrawState(ds : TextPaint) {
                    color?.let {
                        it[index]?.let{temp ->
                            ds.color = temp
                            ds.isUnderlineText = true// 有下划线
                        }
                    }
                }
            }, start, start + clickContent[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannable
    // Without LinkMovementMethod the view does not route taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setClickText(content : String, clickContent : String, color : Int? = null, click : (() -> Unit)?) {
    setClickTextArr(content, arrayOf(clickContent), arrayOf(color), arrayOf(click))
}

fun TextView.setColorText(content : String, colorContent : String, color : Int) {
    val spannable = SpannableString(content)
    // Only the first occurrence is coloured; if colorContent is missing, the plain text is still
    // set.
    val start = content.indexOf(colorContent)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + colorContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

fun TextView.setBoldText(content : String, bold : String) {
    val spannable = android.text.SpannableString(content)
    // Only the first occurrence of bold is styled.
    val start = content.indexOf(bold)
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }
}
