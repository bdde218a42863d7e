/*
 * State of one grid image: its uri and whether it is selected.
 */
package com.torririx.picker.item

import android.net.Uri
import com.belnovia.IModel

data class ItemImageModel(val uri: Uri, var selected: Boolean) : IModel
