/*
 * Collects a withdrawal amount, bank, account and holder name, validates them and submits them as
 * a withdrawal request. The upper limit comes from the "data" intent extra, which start() writes
 * and maxCount parses. The submit button's checks run top to bottom, and the first failure shows a
 * toast and stops. Only when every check passes is SubmitWithdraw sent under a loading indicator.
 * A success value of "1" opens a tip dialog whose callback posts RefreshWithdrawHistory and closes
 * the screen.
 */
package com.ixbeno.ui.withdraw

import android.content.Context
import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.request.SubmitWithdraw
import com.ixbeno.databinding.ActivityWithdrawBinding
import com.ixbeno.dialog.showTipWithImageDialog
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.RefreshWithdrawHistory
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity

class WithdrawActivity : EmptyActivity() {

    override val layoutId: Int = R.layout.activity_withdraw

    override var actionBarTitle: String? = R.string.withdraw.getString()

    /**
     * Parsed on first use. A missing or unparseable extra gives 0.0, so the later over-limit check
     * rejects every positive amount. For example, "250.5" gives 250.5.
     */
    private val maxCount: Double
            by lazy {
                intent.getStringExtra("data")?.toDoubleOrNull() ?: 0.0
            }

    private lateinit var binding: ActivityWithdrawBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit binding is already set if base-class
        // setup reads it. Reading it before assignment would throw.
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.toolbarLayout.toolbar.title = title

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.amount.hint = getString(R.string.less_than, maxCount.toString())

        binding.submit.setOnClickListener {
            when {
                binding.amount.text.isBlank() -> {
                    ShowFailedToast(R.string.draw_amount_empty.getString()).post()
                    return@setOnClickListener
                }
                binding.bank.text.isBlank() -> {
                    ShowFailedToast(R.string.draw_bank_empty.getString()).post()
                    return@setOnClickListener
                }
                binding.account.text.isBlank() -> {
                    ShowFailedToast(R.string.draw_account_empty.getString()).post()
                    return@setOnClickListener
                }
                binding.name.text.isBlank() -> {
                    ShowFailedToast(R.string.draw_name_empty.getString()).post()
                    return@setOnClickListener
                }
                binding.amount.text.toString().toDoubleOrNull() == null -> {
                    ShowFailedToast(R.string.draw_amount_empty.getString()).post()
                    return@setOnClickListener
                }
                // With maxCount 250.0, input 300 fails here and 50 fails the minimum check below,
                // while 150 reaches submission. If maxCount is under 100, one of these two checks
                // rejects every amount.
                binding.amount.text.toString().toDouble() > maxCount -> {
                    ShowFailedToast(getString(R.string.draw_amount_more_than_available, maxCount.toString())).post()
                    return@setOnClickListener
                }
                binding.amount.text.toString().toDouble() < 100 -> {
                    ShowFailedToast(R.string.draw_amount_less_than_100.getString()).post()
                    return@setOnClickListener
                }
                else -> {
                    // The raw field text is sent rather than the parsed Double, so "150.0" is sent
                    // exactly as typed.
                    val amount = binding.amount.text.toString()
                    val account = binding.account.text.toString()
                    val bank = binding.bank.text.toString()
                    val name = binding.name.text.toString()
                    SubmitWithdraw(amount, account, bank, name)
                            .request()
                            .loading()
                            .subscribe {
                                // Any other success value leaves the screen open, and this handler
                                // shows nothing.
                                if (it.success == "1") {
                                    showTipWithImageDialog(R.string.draw_success_tip, R.mipmap.pic_popup_successful) {
                                        // Posted before finish so the history screen, which
                                        // listens for this event, reloads its balance and list.
                                        RefreshWithdrawHistory.post()
                                        finish()
                                    }
                                }
                            }.addTo(disposables)
                }
            }
        }
    }

    companion object {
        /**
         * The extra key must match the "data" key that maxCount reads.
         */
        fun start(context: Context, maxMoney: String) {
            context.startActivity<WithdrawActivity>(
                    "data" to maxMoney
            )
        }
    }
}
