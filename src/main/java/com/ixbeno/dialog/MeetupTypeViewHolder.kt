package com.ixbeno.dialog

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbeno.R

/**
 * Holds a row view and its type label so the meetup adapter can set the label's text.
 */
class MeetupTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val type=view.findViewById<TextView>(R.id.type)
}
