/*
 * Shows when the user's VIP renews and offers an underlined link that opens a private chat with
 * the contact account once the authorization dialog action runs. The screen uses view binding
 * instead of a view model, so the binding is inflated in onCreate and read in initView.
 */
package com.ixbeno.ui.vip

import android.os.Bundle
import android.text.Spanned
import android.text.style.UnderlineSpan

import androidx.core.text.buildSpannedString

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.contactSudyId
import com.ixbeno.databinding.ActivityPremiumPendingBinding
import com.ixbeno.dialog.showAuthorizationDialogAction
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.rong.IMUtil
import com.ixbeno.ymdFormatter

class PremiumPendingActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId = R.layout.activity_premium_pending
    override var viewModel = NoViewModel()
    private lateinit var binding: ActivityPremiumPendingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPremiumPendingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val user = UserService.getUser()
        // toLong comes before the multiplication, so a stored 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms instead of overflowing Int; with no user the label keeps its layout
        // text.
        if (user != null) {
            // The expiry date is stored in seconds
            binding.expiry.text = R.string.renew_date.getString() + " " + ymdFormatter.format(user.vip_expiry_date.toLong() * 1000)
        }
        binding.contactSudy.setOnClickListener {
            showAuthorizationDialogAction {
                IMUtil.startPrivate(this, contactSudyId, "Sudy")
            }
        }
        // start is 0 because the builder is still empty, so the underline covers the whole
        // existing label text.
        binding.contactSudy.text = buildSpannedString {
            val underlineSpan = UnderlineSpan()
            val start = length
            append(binding.contactSudy.text)
            setSpan(underlineSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.back.setOnClickListener { finish() }
    }
}
