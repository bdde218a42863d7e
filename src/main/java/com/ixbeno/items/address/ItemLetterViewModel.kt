/*
 * Wraps a string value as a letter item's text view model.
 */
package com.ixbeno.items.address

import com.torririx.base.item.BaseItemTextViewModel

class ItemLetterViewModel(value: String) : BaseItemTextViewModel(value)
