/*
 * Handles an item chosen in the profile's options list: it opens a report screen or asks to
 * confirm a block.
 */
package com.ixbeno.ui.common

import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.ui.report.ReportActivity

//选项1举报，其他屏蔽
internal class ReportOrBlockAction(private val activity: UserProfileActivity) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        when (index) {
            // Any index other than 1, including 0, falls through to the block confirmation.
            1 -> ReportActivity.start(activity, "user", activity.userId)
            else -> {
                // The title inserts the profile's realname into the block_user format. The body
                // joins two string resources, and only "yes" runs BlockUserAction.
                MaterialDialog(activity).title(null, String.format(activity.getString(R.string.block_user), activity.model.first.realname)).message(text = R.string.block_user_content_1.getString() + R.string.block_user_content_2.getString()).positiveButton(R.string.yes, click = BlockUserAction(activity)).negativeButton(R.string.cancel).show()
            }
        }
    }
}
