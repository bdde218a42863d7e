/*
 * Holds the title, description, image, switch and selected views of one premium switch row. Each
 * is looked up by id once, when the holder is built.
 */
package com.ixbeno.items.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemPremiumSwitchHolder(view: View) : ItemViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val description: TextView = view.findViewById(R.id.description)
    val image: ImageView = view.findViewById(R.id.image)
    val switchCompat: SwitchCompat = view.findViewById(R.id.switchCompat)
    val selected: ImageView = view.findViewById(R.id.selected)
}
