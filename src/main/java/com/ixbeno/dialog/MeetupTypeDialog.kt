/*
 * Shows a dialog that lists only the meetup types not already chosen, and reports the tapped one
 * through onSelected before closing. selectedType holds positions in the type array. Those entries
 * are removed from a mutable copy, and the adapter reads that copy for both its count and its
 * labels.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R

fun Context.showMeetupDialog(selectedType: List<String>, onSelected: (String) -> Unit) {
    val meetupTypeList = R.array.meetup_type_arr.getStringArr()
    val remainList = meetupTypeList.toMutableList()
    // selected types are 1-based positions in the type array
    val selectedMeetup = selectedType.map {
        // For example, "1" maps to the first array entry. A value that is not a number, or falls
        // outside 1 to the array size, throws here.
        meetupTypeList[it.toInt() - 1]
    }
    // Removes every entry equal to a selected name, including duplicates.
    remainList.removeAll(selectedMeetup)

    MaterialDialog(this).show {
        customView(R.layout.dialog_meetup_type, noVerticalPadding = true)
        this.view.findViewById<RecyclerView>(R.id.meetupTypes).adapter =
                object : RecyclerView.Adapter<MeetupTypeViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                            MeetupTypeViewHolder(
                                    LayoutInflater.from(parent.context).inflate(
                                            R.layout.item_meetup_type,
                                            parent,
                                            false
                                    )
                            )

                    override fun getItemCount() = remainList.count()

                    override fun onBindViewHolder(holder: MeetupTypeViewHolder, position: Int) {
                        holder.type.text = remainList[position]
                        holder.itemView.setOnClickListener {
                            // Reports the position within the full array, not within remainList,
                            // as text. With the array [A, B, C] and selectedType ["1"], the list
                            // shows B and C, and tapping C yields "2".
                            onSelected(
                                    meetupTypeList.indexOf(remainList[position]).toString()
                            )
                            dismiss()
                        }
                    }
                }
    }
}
