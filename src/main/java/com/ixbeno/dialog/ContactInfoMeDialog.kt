/*
 * Shows the user's own contact entries in a dialog of up to three rows, each with a type icon and
 * text but no copy action. The constructor sizes the window to 80% of the screen width, fills rows
 * by index from the list, hides rows the list doesn't reach, and keeps the dialog for show().
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.getScreenWidth
import com.ixbeno.R
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.utils.enums.ContactType

class ContactInfoMeDialog(
    private val mContext: Context,
    private val mInfos: List<ContactInfo>
) {

    private val mDialog: MaterialDialog

    private val sLayoutIds = intArrayOf(
        R.id.dl_contact_info_me_layout_1,
        R.id.dl_contact_info_me_layout_2,
        R.id.dl_contact_info_me_layout_3
    )
    private val sTypeIds = intArrayOf(
        R.id.dl_contact_info_me_type_1,
        R.id.dl_contact_info_me_type_2,
        R.id.dl_contact_info_me_type_3
    )
    private val sContentIds = intArrayOf(
        R.id.dl_contact_info_me_content_1,
        R.id.dl_contact_info_me_content_2,
        R.id.dl_contact_info_me_content_3
    )

    init {
        val scaleLayoutParams = getScreenWidth()
        var dialogLayoutParams: WindowManager.LayoutParams? = null
        val recharge = MaterialDialog(mContext).customView(R.layout.dl_contact_info_me)
        dialogLayoutParams = recharge.window?.attributes
        dialogLayoutParams?.width = (scaleLayoutParams * 0.8).toInt()
        recharge.window?.attributes = dialogLayoutParams

        val sLayouts = sLayoutIds.map { recharge.findViewById<View>(it) }
        val sTypes = sTypeIds.map { recharge.findViewById<ImageView>(it) }
        val sContents = sContentIds.map { recharge.findViewById<TextView>(it) }
        // Each index selects one of three rows, so the list must hold at most three entries.
        mInfos.forEachIndexed { index, contact ->
            sTypes[index].setImageResource(ContactType.getProfileImage(contact.contact_info_type))
            sContents[index].text = contact.contact_info_content
        }
        // An empty list hides all three rows; a list of three hides none.
        for (i in mInfos.size until sLayouts.size) {
            sLayouts[i].visibility = View.GONE
        }
        mDialog = recharge
    }

    fun show() {
        // Unlike ContactInfoDialog, exceptions from show() reach the caller here.
        mDialog.show()
    }

}
