/*
 * Holds the child views of one premium switch row that also shows an extra title and description.
 * Each view is looked up by id once, when the holder is built, so binding code reads these fields
 * instead of searching the view tree again.
 */
package com.ixbeno.items.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemPremiumSwitchExtraHolder(view: View) : ItemViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val description: TextView = view.findViewById(R.id.description)
    val extraTitle: TextView = view.findViewById(R.id.extraTitle)
    val extraDescription: TextView = view.findViewById(R.id.extraDescription)
    val image: ImageView = view.findViewById(R.id.image)
    val switchCompat: SwitchCompat = view.findViewById(R.id.switchCompat)
    val selected: ImageView = view.findViewById(R.id.selected)
    val switchLayout: View = view.findViewById(R.id.switchLayout)
}
