/*
 * Text item view for ItemLetterViewModel using the item_quick_letter layout.
 */
package com.ixbeno.items.address

import com.torririx.base.item.BaseItemTextView
import com.ixbeno.R

class ItemLetterView : BaseItemTextView<ItemLetterViewModel>(R.layout.item_quick_letter)
