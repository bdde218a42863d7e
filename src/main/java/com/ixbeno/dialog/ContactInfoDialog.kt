/*
 * Builds a dialog listing up to three contact entries, each a row with a type icon, the contact
 * text and a copy button, plus a count shown only to VIP users. All setup runs in the constructor:
 * the window is sized, rows are filled by index, unused rows are hidden, and the dialog is kept
 * for show(). The four id arrays are parallel, so index i in each names the same row.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.getScreenWidth
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.copy
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.utils.enums.ContactType

import java.util.Locale

class ContactInfoDialog(
    private val mContext: Context,
    private val contacts: List<ContactInfo>,
    count: Int
) {

    private val mDialog: MaterialDialog

    private val sLayoutIds = arrayOf(
        R.id.dl_contact_info_layout_1,
        R.id.dl_contact_info_layout_2,
        R.id.dl_contact_info_layout_3
    )
    private val sTypeIds = arrayOf(
        R.id.dl_contact_info_type_1,
        R.id.dl_contact_info_type_2,
        R.id.dl_contact_info_type_3
    )
    private val sContentIds = arrayOf(
        R.id.dl_contact_info_content_1,
        R.id.dl_contact_info_content_2,
        R.id.dl_contact_info_content_3
    )
    private val sCopyIds = arrayOf(
        R.id.dl_contact_info_copy_1,
        R.id.dl_contact_info_copy_2,
        R.id.dl_contact_info_copy_3
    )

    init {
        val scaleLayoutParams = getScreenWidth()
        var dialogLayoutParams: WindowManager.LayoutParams? = null
        val recharge = MaterialDialog(mContext).customView(R.layout.dl_contact_info)
        dialogLayoutParams = recharge.window?.attributes
        // Width is 80% of the screen width, truncated, so a 1080 px screen gives 864 px; the
        // attributes are written back so the window uses the new width.
        dialogLayoutParams?.width = (scaleLayoutParams * 0.8).toInt()
        recharge.window?.attributes = dialogLayoutParams

        val sLayouts = sLayoutIds.map { recharge.findViewById<View>(it) }
        val sTypes = sTypeIds.map { recharge.findViewById<ImageView>(it) }
        val sContents = sContentIds.map { recharge.findViewById<TextView>(it) }
        val sCopys = sCopyIds.map { recharge.findViewById<View>(it) }
        // Each copy button copies the contact shown in the same row
        sCopys.forEachIndexed { index, copyView ->
            copyView.setOnClickListener {
                // The list is read at click time by the row index, so each button copies the text
                // shown in its own row.
                contacts[index].contact_info_content.copy()
                post(ShowSuccessToast(R.string.success.string))
            }
        }
        // Entry i fills row i, so the list must hold at most three entries.
        contacts.forEachIndexed { index, contact ->
            sTypes[index].setImageResource(ContactType.getProfileImage(contact.contact_info_type))
            sContents[index].text = contact.contact_info_content
        }
        // With two contacts only the third row is hidden; with none, all three are.
        for (i in contacts.size until sLayouts.size) {
            sLayouts[i].visibility = View.GONE
        }
        val sNumber = recharge.findViewById<TextView>(R.id.dl_contact_info_number)
        // A zero count, a non-VIP user or no user hides the whole number layout.
        if (count > 0 && UserService.user?.isVip == true) {
            sNumber.text = String.format(Locale.getDefault(), "%d", count)
        } else {
            val sNumber_Layout = recharge.findViewById<View>(R.id.dl_contact_info_number_layout)
            sNumber_Layout.visibility = View.GONE
        }
        mDialog = recharge
    }

    fun show() {
        // Any exception from showing is caught and dropped, so the caller gets no signal when
        // showing fails.
        try {
            mDialog.show()
        } catch (e: Exception) {

        }
    }

}
