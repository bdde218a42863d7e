package com.ixbeno.ui.setting.notifications

import android.os.Bundle
import android.view.ViewGroup
import com.belnovia.addTo
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.MessageNotiMessage
import com.ixbeno.databinding.AcNotificationsBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ex.loading

/**
 * The message reminder switch: the server keeps it as message_noti_switch ("1" on).
 */
class NotificationsActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcNotificationsBinding

    override val layoutId = R.layout.ac_notifications
    override val viewModel: NoViewModel = NoViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The base has set the layout and its toolbar; the binding reads the views shown.
        binding = AcNotificationsBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.switchCompat.isChecked = UserService.user?.message_noti_switch == "1"
        binding.acNotificationMessageLayout.setOnClickListener { binding.switchCompat.toggle() }
    }

    override fun initBinding() {
        super.initBinding()
        // The first value is the state just shown, so only the user's changes are sent. The user
        // keeps the new value once the server accepted it.
        binding.switchCompat.checkedChanges().skipInitialValue()
                .map { if (it) "1" else "0" }
                .switchMap { open -> MessageNotiMessage(open).request(true).loading().map { open } }
                .subscribe { open -> UserService.changeUser { message_noti_switch = open } }
                .addTo(disposables)
    }
}
