/*
 * Turns off the text context menu: it is never built or shown, and every menu action reports
 * unhandled.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * 禁止复制粘贴的输入框
 */
class NoCopyPasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Returns false without calling super, so no item id, such as copy or paste, is carried out.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return false
    }
    override fun createContextMenu(menu: ContextMenu) {}
    override fun showContextMenu(): Boolean {
        return false
    }


}
