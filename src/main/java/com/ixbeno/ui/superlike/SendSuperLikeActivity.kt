/*
 * Screen where the user writes a short message and spends one super like on another user, whose
 * id, avatar and sex arrive as intent extras set by start. initView wires a keyboard listener, the
 * send button and a list of message templates. The send path checks certification, VIP status, the
 * remaining count in UserService, empty text and message permission, then sends a SuperLikeSomeone
 * request. On success it stores the new count, redraws the button through setText, plays an
 * animation and sends IM messages. With no super likes left, buySuperLike opens a purchase dialog
 * whose callback also calls setText, and all subscriptions go into disposables.
 */
package com.ixbeno.ui.superlike

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.marginBottom
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getNavigationBarHeight
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.SuperLikeSomeone
import com.ixbeno.databinding.ActivitySendSuperLikeBinding
import com.ixbeno.dialog.showBuySuperLikeAndVipDialog
import com.ixbeno.dialog.showBuySuperLikeDialog
import com.ixbeno.dialog.showSuperLikeAnimation
import com.ixbeno.network.request.GetSuperLikeMessageTemplateRequest
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.SuperLikeSuccess
import com.ixbeno.utils.clickSuperLikeSend
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.setEnglishLength
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.ex.transparentStatusBar
import com.ixbeno.utils.ex.updateMargin
import com.ixbeno.utils.rong.IMMessage
import com.ixbeno.utils.rong.IMUtil
import io.rong.message.TextMessage
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.jetbrains.anko.startActivity

class SendSuperLikeActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: ActivitySendSuperLikeBinding
    override val layoutId: Int = R.layout.activity_send_super_like
    /**
     * Each of the three extras is read once, on first use, under the keys that start writes; a
     * missing extra becomes an empty string.
     */
    private val userId: String by lazy {
        intent.getStringExtra("data").orEmpty()
    }
    private val avatarUrl: String by lazy {
        intent.getStringExtra("data1").orEmpty()
    }
    private val sex: String by lazy {
        intent.getStringExtra("data2").orEmpty()
    }
    override val viewModel = NoViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySendSuperLikeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        transparentStatusBar(binding.back)
        // Adds the navigation bar height to the existing bottom margin, so the send button stays
        // above the bar.
        binding.send.updateMargin(bottom = binding.send.marginBottom + getNavigationBarHeight())
        binding.back.setOnClickListener { finish() }

        setText()
        binding.content.setEnglishLength(100)
        // Opening the keyboard without any super likes left prompts a purchase instead
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen) {
                // The count is kept as a string, so an empty or non-numeric value parses to 0 and
                // counts as none left: the purchase dialog opens and the keyboard is hidden.
                val superLikeCount = UserService.remainSuperLikeCount.toIntOrNull() ?: 0
                if (superLikeCount <= 0) {
                    buySuperLike()
                    hideKeyboard()
                }
            }
        }
        // Only "1" selects the "him" wording; any other value, including an empty extra, selects
        // "her".
        if (sex == "1") {
            binding.tellHim.text =
                R.string.tell_him_how_you_feel.getString()
        } else {
            binding.tellHim.text =
                R.string.tell_her_how_you_feel.getString()
        }
        GlideBuilder(binding.avatar, avatarUrl).apply {
            placeholder(R.mipmap.imgdefault_sudy_hot)
            roundedCorner(6.px)
            build()
        }
        binding.send.setOnClickListener {
            FirebaseAnalytics.getInstance(app).logEvent(clickSuperLikeSend, null)
            // Uncertified VIPs get only a toast, uncertified non-VIPs get an upgrade dialog whose
            // positive button opens the premium dialog, and only certified users go on to the
            // count check.
            if (!UserService.isCertified()) {
                if (UserService.isVip()) {
                    post(ShowFailedToast(R.string.after_passing_the_profile_review_message_.getString()))
                    return@setOnClickListener
                }
                MaterialDialog(this).apply {
                    title(R.string.upgrade)
                    message(R.string.upgrade_to_sudy_premium_to_pass_the_review_immediately)
                    positiveButton(R.string.upgrade) {
                        showPremiumDialog()
                    }
                }.show()
                return@setOnClickListener
            }
            // For example, "3" gives 3 and the send goes ahead, while "0" or "" gives 0 and falls
            // through to buySuperLike.
            val superLikeCount = UserService.remainSuperLikeCount.toIntOrNull() ?: 0
            if (superLikeCount > 0) {
                // Only a fully empty field is rejected; text made only of spaces still passes.
                if (binding.content.text.isEmpty()) {
                    post(ShowFailedToast(R.string.send_super_like_content_empty_toast.getString()))
                    return@setOnClickListener
                }
                val messagePermission = UserService.sendMessagePermission
                if (messagePermission is MessagePermission.Forbidden) {
                    messagePermission.showToast()
                    return@setOnClickListener
                }
                val content = binding.content.text.toString()
                SuperLikeSomeone(userId, content).request(true).loading().subscribe {
                    // The count from the server response replaces the local one, and setText
                    // redraws the button to match it.
                    UserService.remainSuperLikeCount =
                        it.super_like_count.toString()
                    setText()
                    SudyDetailRequest(userId).updateSuperLike()
                    // Posting SuperLikeSuccess and finishing the screen both happen inside the
                    // callback given to the animation, not directly in this block.
                    showSuperLikeAnimation {
                        post(SuperLikeSuccess(userId))
                        finish()
                    }
                    IMUtil.sendSuperLikeMessage(userId)
                    // The IM text reads the input field again instead of using the captured
                    // content value.
                    val message = TextMessage(binding.content.text.toString())
                    IMMessage.sendMessage(
                        userId,
                        message,
                        binding.content.text.toString()
                    )
                }.addTo(disposables)
            } else {
                buySuperLike()
            }
        }
        GetSuperLikeMessageTemplateRequest().requestList().catchError().subscribe {
            // Clearing the container first stops a repeated emission from adding the same
            // templates twice; it is filled with addView like a plain view group.
            binding.recyclerView.removeAllViews()
            it.forEach { message ->
                val inflate = layoutInflater.inflate(R.layout.item_super_like_sample, null)
                val content = inflate.findViewById<TextView>(R.id.content)
                content.text = message.content
                inflate.setOnClickListener {
                    // Tapping a template copies its text into the input and puts the cursor at the
                    // end.
                    binding.content.setText(content.text)
                    binding.content.setSelection(content.text.length)
                }
                binding.recyclerView.addView(inflate)
            }
        }.addTo(disposables)
    }

    fun setText() {
        // With a count above 0, for example "2", the button shows the plain label followed by "(",
        // the italic left-count string built from "2", and ")". At 0 or with an unparsable value
        // it shows only the label.
        if ((UserService.remainSuperLikeCount.toIntOrNull() ?: 0) > 0) {
            binding.send.text = buildSpannedString {
                append(R.string.send_super_like_without_count.getString())
                append("(")
                inSpans(StyleSpan(Typeface.ITALIC)) {
                    append(getString(R.string.send_super_like_left, UserService.remainSuperLikeCount))
                }
                append(")")
            }
        } else {
            binding.send.setText(R.string.send_super_like_without_count)
        }
    }

    companion object {
        /**
         * Writes the extras under "data", "data1" and "data2", the keys the lazy properties read.
         */
        fun start(context: Context, userId: String, avatar: String, sex: String) {
            context.startActivity<SendSuperLikeActivity>(
                "data" to userId,
                "data1" to avatar,
                "data2" to sex
            )
        }
    }

    private fun buySuperLike() {
        // VIPs see the super-like-only purchase dialog and others the combined super like and VIP
        // one. Both are given disposables and, on success, refresh the button and show a success
        // toast.
        if (UserService.isVip()) {
            showBuySuperLikeDialog(disposables) {
                setText()
                post(ShowSuccessToast(R.string.buy_super_like_success.getString()))
            }
        } else {
            showBuySuperLikeAndVipDialog(disposables) {
                setText()
                post(ShowSuccessToast(R.string.buy_super_like_success.getString()))
            }
        }
    }
}
