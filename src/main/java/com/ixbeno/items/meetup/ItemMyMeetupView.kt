/*
 * Binds one of the user's own meetups to a list row, showing its type label, content and location,
 * and handles deletion behind a confirmation dialog. A tap on delete works only while the shared
 * static flag MyMeetupActivity.isGetData is true. Once the delete request is subscribed, the flag
 * is cleared. On success, the row posts a delete event, dismisses the dialog and runs the caller's
 * deleteSuccess callback.
 */
package com.ixbeno.items.meetup

import android.view.View
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.request.DeleteMeetup
import com.ixbeno.ui.meetup.MyMeetupActivity

class ItemMyMeetupView(private val deleteSuccess: () -> Unit) : IDefaultView<ItemMeetupViewModel> {
    override val layoutId: Int = R.layout.item_my_meetup

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemMeetupViewModel, position: Int) {
        viewHolder.itemView.apply {
            viewModel.currentModel().apply {
                // meetupType is 1-based, so "1" reads index 0 of the type array; a non-numeric
                // value or one outside the array's range throws.
                findViewById<TextView>(R.id.type).text = getStringArr(R.array.meetup_type_arr)[meetupType.toInt() - 1]

                findViewById<TextView>(R.id.content).text = this.content

                findViewById<TextView>(R.id.location).text = this.location
                // Only an exact empty string hides the location; any other value, even blank
                // spaces, stays visible.
                findViewById<View>(R.id.location).visibility = if (this.location != "") View.VISIBLE else View.GONE

                findViewById<View>(R.id.delete).setOnClickListener {
                    // This file only ever clears this flag, so after one delete starts, later taps
                    // do nothing until other code sets it true.
                    if (MyMeetupActivity.isGetData) {
                        MaterialDialog(context).apply {
                            message(R.string.delete_meet_up)
                            positiveButton(R.string.delete) {
                                DeleteMeetup(id).request(true).doOnSubscribe {
                                    MyMeetupActivity.isGetData = false
                                }.subscribe {
                                    // The full name is needed because the imported request class
                                    // shares the simple name DeleteMeetup.
                                    com.ixbeno.utils.DeleteMeetup(id).post()
                                    dismiss()
                                    deleteSuccess()
                                }.addTo(viewHolder.disposables)
                            }
                            negativeButton(R.string.cancel)
                            show()
                        }
                    }
                }
            }

        }
    }
}
