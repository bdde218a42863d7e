package com.ixbeno.ui.setting.notifications

import android.os.Bundle
import android.view.ViewGroup
import com.belnovia.addTo
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.R
import com.ixbeno.databinding.ActivityEmailSubscriptionBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ex.isEmailSubscription
import com.ixbeno.utils.ex.setEmailSubscription

/**
 * Whether the user wants the app's e-mails; the choice is kept on the device.
 */
class EmailSubscribeActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: ActivityEmailSubscriptionBinding

    override val layoutId = R.layout.activity_email_subscription
    override val viewModel: NoViewModel = NoViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The base has set the layout and its toolbar; the binding reads the views shown.
        binding = ActivityEmailSubscriptionBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.subscription.isChecked = isEmailSubscription()
        binding.layout_2.setOnClickListener { binding.subscription.toggle() }
    }

    override fun initBinding() {
        super.initBinding()
        binding.subscription.checkedChanges().skipInitialValue()
                .subscribe { setEmailSubscription(it) }
                .addTo(disposables)
    }
}
