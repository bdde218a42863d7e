/*
 * Shows the user's verified income status. initView sets up the toolbar and subscribes to
 * UserService.incomeVerifyInfo, and each emitted info goes to updateVerify, which picks an income
 * badge and formats the verification date. The subscription is added to disposables, so its
 * lifetime follows that container. Nothing is filled in unless the user's is_verify equals "2".
 */
package com.ixbeno.ui.verify

import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.IncomeVerifyInfo
import com.ixbeno.databinding.ActivityIncomeVerifiedBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.ymdFormatter
import java.util.Calendar

class IncomeVerifiedActivity : BaseActivity<NoViewModel, NoModel>() {

    override val layoutId = R.layout.activity_income_verified
    override var viewModel = NoViewModel()
    private lateinit var binding: ActivityIncomeVerifiedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityIncomeVerifiedBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back)
        binding.toolbarLayout.toolbar.title = R.string.income_verification.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
        UserService.incomeVerifyInfo
            .subscribe { info ->
                updateVerify(info)
            }
            .addTo(disposables)
    }

    private fun updateVerify(info: IncomeVerifyInfo) {
        // Any is_verify value other than "2" leaves both the badge and the date as the layout
        // defines them.
        if (UserService.user!!.is_verify == "2") {
            // net_assets is matched as an exact string, with K or k accepted for the listed tiers.
            // Any other value, such as "$1m+", falls back to the 50k badge.
            when (UserService.user!!.net_assets) {
                "$100K+", "$100k+" -> R.mipmap.ic_verify_income_100k
                "$200K+", "$200k+" -> R.mipmap.ic_verify_income_200k
                "$350K+", "$350k+" -> R.mipmap.ic_verify_income_350k
                "$500K+", "$500k+" -> R.mipmap.ic_verify_income_500k
                "$1M+" -> R.mipmap.ic_verify_income_1m
                else -> R.mipmap.ic_verify_income_50k
            }.let {
                binding.incomeImage.setImageResource(it)
            }
            if (ProfileZHUtil.isCN()) {
                // verify_time is in seconds and times(1000) turns it into milliseconds, so
                // "1600000000" becomes 1600000000000.
                binding.verifyTime.text = String.format(getString(R.string.verify_by_sudy_), ymdFormatter.format(info.verify_time.toLong().times(1000)))
            } else {
                val msArr = resources.getStringArray(R.array.months_arr)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = info.verify_time.toLong().times(1000)
                // Calendar.MONTH is zero-based, so it indexes months_arr directly (January is 0).
                // Day of month and year fill the other two placeholders.
                binding.verifyTime.text = String.format(getString(R.string.verify_by_sudy), msArr[calendar[Calendar.MONTH]], calendar[Calendar.DATE], calendar[Calendar.YEAR])
            }
        }
    }
}
