/*
 * Shows the verify icon when verified, and otherwise makes it GONE.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.ImageView
import com.ixbeno.R

class ItemMomentsVerifyBinder(private val verifyIv: ImageView) : (Boolean) -> Unit {
    override fun invoke(isVerify: Boolean) {
        verifyIv.visibility = if (isVerify) View.VISIBLE else View.GONE
        // The same image is set in both cases, so the view holds it even while hidden.
        verifyIv.setImageResource(R.mipmap.ic_beauty_list)
    }
}
