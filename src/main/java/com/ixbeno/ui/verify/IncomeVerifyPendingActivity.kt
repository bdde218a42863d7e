/*
 * Shows a fixed pending screen for income verification, with no binding or data. initView finds
 * the toolbar by id to set its back icon and title, and makes the navigation button finish the
 * activity.
 */
package com.ixbeno.ui.verify

import android.os.Bundle
import com.ixbeno.R
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel

class IncomeVerifyPendingActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId = R.layout.activity_income_verify_padding
    override var viewModel = NoViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.ic_editprofile_back)
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setTitle(R.string.income_verification)
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }
}
