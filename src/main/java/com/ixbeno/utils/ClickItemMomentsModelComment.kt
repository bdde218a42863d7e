/*
 * Data class bundling a moment model, its position and an anchor view, compared by value.
 */
package com.ixbeno.utils

import android.view.View
import com.ixbeno.items.moments.ItemMomentsModel

data class ClickItemMomentsModelComment(val moment: ItemMomentsModel, val position: Int, val anchor: View)
