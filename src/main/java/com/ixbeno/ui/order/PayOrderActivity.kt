/*
 * Shows a pending order's payee, chat type and coin price, then drives one button through payment
 * and on into a private chat. Order data arrives as string extras written by the companion start
 * method and read lazily. Clicks on the button feed an Rx chain that does one of four things:
 * opens the chat, shows a failure toast, sends the user to buy coins, or sends a pay request. A
 * successful payment updates the coin balance, switches the screen to its paid state and relabels
 * the button. A HasEnoughCoins event for this order clicks the button again, so payment resumes
 * after buying coins.
 */
package com.ixbeno.ui.order

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getStatusBarHeight
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityPayOrderBinding
import com.ixbeno.items.order.ChangeOrderStatus
import com.ixbeno.network.request.order.PayOrderRequest
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.HasEnoughCoins
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.companionClicks
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import org.jetbrains.anko.startActivity

class PayOrderActivity : EmptyActivity() {

    private val orderId by lazy { intent.getStringExtra("data") ?: "" }
    private val cost by lazy { intent.getStringExtra("data3") ?: "" }
    /**
     * Treated as epoch seconds, since it is compared with currentTimeMillis / 1000. A missing or
     * non-numeric extra gives 0, which makes the order look expired.
     */
    private val createTime by lazy { intent.getStringExtra("data5")?.toLongOrNull() ?: 0L }
    private val realname by lazy { intent.getStringExtra("data1") ?: "" }

    private lateinit var binding: ActivityPayOrderBinding

    override val layoutId: Int = R.layout.activity_pay_order

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it already exists if the base class
        // builds the view from there.
        binding = ActivityPayOrderBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.orderToolBar)
        binding.orderToolBar.navigationIcon?.setTint(getColor(R.color.c6))
        binding.orderToolBar.setNavigationOnClickListener {
            finish()
        }
        binding.orderToolBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
        GlideBuilder(binding.avatar, intent.getStringExtra("data2")).apply {
            placeholder(R.mipmap.ic_default_sudy_light_big)
        }.build()

        binding.name.text = realname
        // Only "0", "1" and "2" map to a label. Any other value leaves the type blank, and the
        // success text then inserts an empty type.
        when (intent.getStringExtra("data4")) {
            "0" -> {
                binding.type.text = getString(R.string.text_chat)
            }
            "1" -> {
                binding.type.text = getString(R.string.voice_chat)
            }
            "2" -> {
                binding.type.text = getString(R.string.video_chat)
            }
            else -> {
                binding.type.text = ""
            }
        }
        binding.price.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.price) + ": ")
            val colorSpan = ForegroundColorSpan(getColor(R.color.c62))
            // Marks where the colored part starts, so only the cost and coin word are tinted, e.g.
            // "Price: " plain and then "50 coins" colored.
            val startIndex = length
            append("$cost ${getString(R.string.coins)}")
            setSpan(colorSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        // Minutes left in a 30-minute window. An order created 600 s ago gives 30 - 600/60 = 20.
        // Integer division truncates, and the value drops to zero or below once the window has
        // passed.
        val payMinute = 30 - (System.currentTimeMillis() / 1000 - createTime) / 60

        binding.payInfo.text = getString(R.string.timelimited_pay, payMinute.toString())

        val userId = intent.getStringExtra("data6") ?: ""

        // 点击事件
        binding.next.companionClicks().flatMap {
            // If an in-service permission already covers this order, payment is skipped. A true
            // second value means "open chat".
            val permission = MessageManager.checkPermission(userId) { false }.permission
            if (permission is MessagePermission.InService) {
                if (permission.orders.map { item -> item.order_id }.contains(orderId)) {
                    return@flatMap just(null to true)
                }
            }
            // After a successful payment the button reads chat_now, so later clicks go straight to
            // the chat. Otherwise the checks run in order: expiry after 1800 s (the same 30
            // minutes), then certification, then balance.
            if (binding.next.text == getString(R.string.chat_now)) {
                just(null to true)
            } else if (System.currentTimeMillis() / 1000 - createTime > 1800) {
                post(ShowFailedToast(getString(R.string.err_60045)))
                Observable.empty()
            } else if (!UserService.isCertified()) {
                post(ShowFailedToast(getString(R.string.error_user_certify_failed)))
                Observable.empty()
            } else {
                // A non-numeric balance or cost counts as 0.
                val coins = CoinManager.coin.toIntOrNull() ?: 0
                val needCoins = cost.toIntOrNull() ?: 0
                if (coins >= needCoins) {
                    PayOrderRequest(orderId).request().loading().map {
                        it to false
                    }
                } else {
                    // With too few coins, the coin screen is opened with the needed amount and
                    // this order id, and the chain emits nothing.
                    CoinActivity.start(this, needCoins, true, orderId, PayRoute.ProfileOrder)
                    Observable.empty()
                }
            }
        }.subscribe {
            // The first value is the pay response, or null on the chat path.
            val body = it.first
            if (it.second) {
                val per = UserService.sendMessagePermission
                // A forbidden send permission shows its own toast instead of opening the chat.
                if (per is MessagePermission.Forbidden) {
                    per.showToast()
                    return@subscribe
                }
                IMUtil.startPrivate(this, userId, realname)
                return@subscribe
            }
            body?.let {
                CoinManager.updateCoin(it.coins_count)
                binding.statusImage.setImageResource(R.mipmap.pic_paymentsuccessful)
                binding.pay.text = getString(R.string.pay_success)
                binding.payInfo.text = getString(R.string.pay_success_info, binding.type.text.toString().lowercase(Locale.getDefault()))
                binding.next.text = getString(R.string.chat_now)
                // Announces status "1" for this order to listeners of ChangeOrderStatus.
                post(ChangeOrderStatus("1", orderId))
            }
        }.addTo(disposables)

        // Only events for this order count. After a 200 ms delay, the click replays the full chain
        // of checks.
        HasEnoughCoins::class.java.toObservable().filter {
            it.orderId == orderId
        }.delay(200, TimeUnit.MILLISECONDS) .httpScheduler().subscribe {
            binding.next.performClick()
        }.addTo(disposables)
    }

    companion object {
        /**
         * Packs the arguments into extras "data" to "data6", matching the lazy reads above. The
         * time value must be epoch seconds as a string.
         */
        fun start(
            context: Context,
            orderId: String,
            name: String,
            avatar: String,
            price: String,
            type: String,
            time: String,
            userId: String
        ) {
            context.startActivity<PayOrderActivity>(
                "data" to orderId,
                "data1" to name,
                "data2" to avatar,
                "data3" to price,
                "data4" to type,
                "data5" to time,
                "data6" to userId
            )
        }
    }
}
