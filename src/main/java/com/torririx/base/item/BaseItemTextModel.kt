package com.torririx.base.item

import com.belnovia.IModel

/**
 * The text BaseItemTextView shows in its value view.
 */
data class BaseItemTextModel(val value: String) : IModel
