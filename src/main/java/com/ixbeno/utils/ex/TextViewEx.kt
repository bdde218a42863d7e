/*
 * Extension helpers for a TextView's text and input: compound drawables, clickable or colored
 * phrases, and a length limit. setClickText wraps its single phrase in one-element arrays for
 * setClickTextArr, which finds each phrase in content and attaches its own ClickableSpan.
 */
package com.ixbeno.utils.ex

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.post

fun TextView.setDrawables(
    left: Drawable?,
    top: Drawable?,
    right: Drawable?,
    bottom: Drawable?
) {
    // setCompoundDrawables uses each drawable's bounds as they are, so every non-null drawable is
    // first given its minimum width and height.
    left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
    top?.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
    right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
    bottom?.setBounds(0, 0, bottom.minimumWidth, bottom.minimumHeight)
    setCompoundDrawables(left, top, right, bottom)
}

fun TextView.setClickTextArr(
    content: String,
    clickContent: Array<String>,
    color: Array<Int?>? = null,
    bold: Boolean = false,
    underline: Boolean = false,
    click: Array<(() -> Unit)?>?
) {
    val span = SpannableString(content)
    // Only the first occurrence of each phrase gets a span, and a phrase missing from content is
    // skipped; index still pairs each phrase with the same slot in color and click.
    clickContent.forEachIndexed { index, it ->
        val start = content.indexOf(it)
        if (start >= 0) {
            val clickSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    click?.get(index)?.invoke()
                }

                // Runs on every draw: a null color entry leaves the paint color as it is, while
                // the underline setting is always applied.
                override fun updateDrawState(ds: TextPaint) {
                    color?.get(index)?.let { ds.color = it }
                    if (bold) ds.isFakeBoldText = true
                    ds.isUnderlineText = underline
                }
            }
            span.setSpan(
                clickSpan,
                start,
                start + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    text = span
    // Without LinkMovementMethod, taps never reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setClickText(
    content: String,
    clickContent: String,
    color: Int? = null,
    bold: Boolean = false,
    underline: Boolean = false,
    click: (() -> Unit)?
) {
    setClickTextArr(
        content,
        arrayOf(clickContent),
        arrayOf(color),
        bold,
        underline,
        arrayOf(click)
    )
}

fun TextView.setColorText(
    content: String,
    colorContent: String,
    color: Int
) {
    val span = SpannableString(content)
    // Only the first match is colored; if colorContent is absent, the text is set with no color.
    val start = content.indexOf(colorContent)
    if (start >= 0) {
        span.setSpan(
            ForegroundColorSpan(color),
            start,
            start + colorContent.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = span
}

fun EditText.setEnglishLength(length: Int, errorInfo: String = "") {
    // Assigning a new array replaces any filters the EditText already had.
    filters = arrayOf(
        object : InputFilter.LengthFilter(length) {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // This is how many characters still fit once the selected range is removed. For
                // example, with length 10, a dest of 8 characters and an empty selection, remain
                // is 2, so pasting "xyz" keeps "xy".
                val remain = length - (dest.length - (dend - dstart))
                // Returning an empty string rejects the insertion, returning null accepts source
                // unchanged, and a non-empty errorInfo posts a toast on rejection or truncation.
                return if (remain <= 0) {
                    if (errorInfo != "") post(ShowFailedToast(errorInfo))
                    ""
                } else if (remain >= end - start) {
                    null
                } else {
                    var keep = remain + start
                    // Do not cut a surrogate pair in half
                    if (Character.isHighSurrogate(source[keep - 1])) {
                        --keep
                        if (keep == start) {
                            return ""
                        }
                    }
                    if (errorInfo != "") post(ShowFailedToast(errorInfo))
                    source.subSequence(start, keep)
                }
            }
        }
    )
}
