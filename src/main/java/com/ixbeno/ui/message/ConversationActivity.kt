/*
 * Hosts a one-to-one chat screen addressed by an intent URI whose query holds targetId and title
 * and whose last path segment names the conversation type. initView redirects moments pushes,
 * closes the screen when messaging is forbidden, then embeds ConversationFragmentEx with a rebuilt
 * conversation URI. It then subscribes to event-bus streams for lookup failures and permission
 * changes and fires order and detail requests, with all subscriptions collected in disposables.
 * initPermission draws the in-service banner from MessageManager's result and is rerun on every
 * MessagePermissionChanged event, while error swaps in an overlay for known failure codes.
 * onResume keeps the notification banner and switch in step with the system setting.
 */
package com.ixbeno.ui.message

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ConversationBinding
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.message.moments.MomentsNewsActivity
import com.ixbeno.utils.ConsumeTextMessage
import com.ixbeno.utils.FragmentUtils
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.MessagePermissionChanged
import com.ixbeno.utils.OrderManager
import com.ixbeno.utils.RemoveMessageMask
import com.ixbeno.utils.RequestSudyDetailFailed
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.isMomentsPush
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.rong.IMUtil
import io.rong.imlib.model.Conversation
import java.util.Locale

class ConversationActivity : BaseActivity<NoViewModel, NoModel>() {

    override val layoutId: Int = R.layout.conversation

    override val viewModel: NoViewModel = NoViewModel()

    /**
     * Read once from the launching intent's data URI; null when the URI or the parameter is
     * absent, though most later uses apply !! and so require it.
     */
    private val targetId by lazy {
        intent.data?.getQueryParameter("targetId")
    }

    private lateinit var binding: ConversationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is built before super.onCreate so it is already set if the base class's
        // creation path runs initView, which reads it.
        binding = ConversationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.back.setOnClickListener {
            finish()
        }

        binding.name.text = intent.data?.getQueryParameter("title")
        // The avatar and its profile click are wired only after IMUtil delivers the user, so the
        // avatar stays untappable until then.
        targetId?.let { userId ->
            IMUtil.getUser(userId)
                .subscribe {
                    binding.avatar.setAvatar(it.portraitUri)
                    binding.avatar.setOnClickListener {
                        UserProfileActivity.start(this, targetId!!)
                    }
                }
                .addTo(disposables)
        }

        // Moments pushes get their own screen instead of a chat; returning early skips the
        // fragment, subscriptions and requests below.
        if (targetId?.isMomentsPush() == true) {
            startActivity(Intent(this, MomentsNewsActivity::class.java))
            finish()
            return
        }

        // Conversations with a target that isSudy reports true skip the forbidden check entirely.
        if (!targetId!!.isSudy()) {
            val status = UserService.state
            if (status != null) {
                // The stricter of the account and device levels wins, e.g. account 0 and device 2
                // gives 2, which closes the screen; with no account state only the device level
                // counts.
                val maxStatus = status.messageForbidden().coerceAtLeast(DeviceRequest.messageForbidden)
                if (maxStatus > 0) {
                    finish()
                    return
                }
            } else {
                if (DeviceRequest.messageForbidden > 0) {
                    finish()
                    return
                }
            }
        }

        // userId is set on the fragment class before the instance is created and attached.
        ConversationFragmentEx.userId = targetId!!
        val fragment = ConversationFragmentEx()
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.conversation)

        initPermission()

        val uri = Uri.parse("rong://" + applicationInfo.packageName)
            .buildUpon()
            .appendPath("conversation")
            .appendPath(intent.data!!.lastPathSegment!!.uppercase(Locale.US).let { type ->
                Conversation.ConversationType.valueOf(type).name.lowercase(Locale.US)
            })
            .appendQueryParameter("targetId", targetId)
            .build()
        fragment.uri = uri

        // Only failures for this conversation's target with a non-empty code reach error; events
        // for other users are dropped.
        RequestSudyDetailFailed::class.java.toObservable()
            .filter { it.userId == targetId && it.code != "" }
            .map { it.code }
            .httpScheduler()
            .subscribe {
                error(it)
            }
            .addTo(disposables)

        // Re-renders the service banner each time the permission state changes elsewhere.
        MessagePermissionChanged::class.java.toObservable()
            .subscribe {
                initPermission()
            }
            .addTo(disposables)

        // Both requests are fire-and-forget here: their results are not read in this class, and
        // disposal on teardown comes from disposables.
        OrderManager.request(targetId!!)
            .subscribe()
            .addTo(disposables)

        SudyDetailRequest(targetId!!).request()
            .catchError(false)
            .subscribe()
            .addTo(disposables)

        // Turning the switch off does nothing; turning it on only opens system settings when
        // notifications are disabled on Android O or later, and onResume later resets the switch
        // to the real setting.
        binding.notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }
            // An empty channel id means the app-wide notification setting is checked
            val channelId = ""
            val enable = if (channelId == "") {
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            } else {
                val channel = NotificationManagerCompat.from(this)
                    .getNotificationChannelCompat(channelId)
                (channel?.importance ?: NotificationManagerCompat.IMPORTANCE_UNSPECIFIED) != NotificationManagerCompat.IMPORTANCE_NONE
            }

            if (!enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = if (channelId == "") {
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                } else {
                    Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                }
                startActivity(intent)
            }
        }
    }

    private fun initPermission() {
        // The lambda passed to checkPermission always returns false.
        val result = MessageManager.checkPermission(targetId!!) { false }
        if (result.permission is MessagePermission.InService) {

            // The in-service branch requires a non-empty orders list, since the
            // minimum-by-creation-time lookup below uses !!.
            binding.inService.visibility = View.VISIBLE
            // The "more" tip appears only for two or more orders, e.g. two orders show it and one
            // hides it.
            binding.total.visibility = if (result.orders.size > 1) View.VISIBLE else View.GONE

            RemoveMessageMask(targetId ?: "").post()
            // The oldest order drives the banner: with orders created at 100 and 200, the type and
            // cost shown come from the one at 100.
            val order = result.orders.minByOrNull { it.create_time }!!

            // Types other than "0", "1" and "2" leave the type text as it was.
            when (order.type) {
                "0" -> binding.type.text = R.string.text_chat.getString()
                "1" -> binding.type.text = R.string.voice_chat.getString()
                "2" -> binding.type.text = R.string.video_chat.getString()
            }

            binding.cost.text = buildSpannedString {
                append("${R.string.price.getString()}: ")
                color(R.color.c62.getColor()) {
                    append("${order.cost} ${R.string.coins.getString()}")
                }
            }

            // The tip text embeds the total order count as a string argument.
            binding.total.text = getString(R.string.more_in_service_tip, result.orders.size.toString())

            // Each tap builds a fresh dialog and inflates one row per order into rootLayout, so
            // rows never accumulate across taps.
            binding.total.setOnClickListener {
                val dialog = MaterialDialog(this)
                dialog.customView(
                    R.layout.dialog_message_service,
                    scrollable = true,
                    noVerticalPadding = true
                )

                val layout = dialog.view.findViewById<ViewGroup>(R.id.rootLayout)

                // This order shadows the outer order, so each row shows its own type, icon and
                // cost.
                result.orders.forEach { order ->
                    val view = dialog.layoutInflater.inflate(R.layout.item_dialog_service, null, false)
                    val type = view.findViewById<TextView>(R.id.type)
                    val cost = view.findViewById<TextView>(R.id.cost)
                    val typeImage = view.findViewById<ImageView>(R.id.typeImage)

                    when (order.type) {
                        "0" -> {
                            type.text = R.string.text_chat.getString()
                            typeImage.setImageResource(R.mipmap.ic_message_textchat)
                        }
                        "1" -> {
                            type.text = R.string.voice_chat.getString()
                            typeImage.setImageResource(R.mipmap.ic_message_voicechat)
                        }
                        "2" -> {
                            type.text = R.string.video_chat.getString()
                            typeImage.setImageResource(R.mipmap.ic_message_videochat)
                        }
                    }
                    cost.text = buildSpannedString {
                        append("${R.string.price.getString()}: ")
                        color(R.color.c62.getColor()) {
                            append("${order.cost} ${R.string.coins.getString()}")
                        }
                    }
                    layout.addView(view)
                }
                dialog.show()
            }
        } else {
            binding.inService.visibility = View.GONE
        }
    }

    /**
     * Each known code shows the overlay with its own text and image; code "50049" changes only the
     * image and keeps the current text, and unknown codes change nothing.
     */
    private fun error(it: String) {
        when (it) {
            "50049" -> {
                hideUser()
                binding.noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
            "50053" -> {
                hideUser()
                binding.noDataText.setText(R.string.profile_other_block_me)
                binding.noDataImage.setImageResource(R.mipmap.ic_profile_block)
            }
            "50058" -> {
                hideUser()
                binding.noDataText.setText(R.string.profile_me_block_other)
                binding.noDataImage.setImageResource(R.mipmap.ic_profile_block)
            }
            "50081" -> {
                hideUser()
                binding.noDataText.setText(R.string.this_user_profile_is_currently_blocked_for_violating_the_terms)
                binding.noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
            "50084" -> {
                hideUser()
                binding.noDataText.setText(R.string.this_account_is_deleted)
                binding.noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
        }
    }

    /**
     * The overlay is made visible and clickable; exceptions are printed and swallowed so a failure
     * here does not crash the screen.
     */
    private fun hideUser() {
        try {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.noDataLayout.isClickable = true
            // Consume clicks so the conversation underneath can't be reached
            binding.noDataLayout.setOnClickListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overridden as a no-op, so this screen does nothing in the base class's touch-based keyboard
     * hook.
     */
    override fun hideKeyboardByEvent(event: MotionEvent) {}

    /**
     * Runs on every return to the screen, including after the settings page opened by the switch,
     * so both banner and switch reflect the current setting.
     */
    override fun onResume() {
        super.onResume()
        // An empty channel id means the app-wide notification setting is checked
        val channelId = ""
        // The banner is shown exactly when notifications are off, e.g. disabled notifications make
        // it VISIBLE.
        binding.notificationLayout.visibility = if (channelId == "") {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            val channel = NotificationManagerCompat
                .from(this).getNotificationChannelCompat(channelId)
            if ((channel?.importance ?: NotificationManagerCompat.IMPORTANCE_UNSPECIFIED) != NotificationManagerCompat.IMPORTANCE_NONE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The switch mirrors the same enabled check that drives the banner visibility above.
        binding.notificationSwitch.isChecked = if (channelId == "") {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        } else {
            val channel = NotificationManagerCompat
                .from(this).getNotificationChannelCompat(channelId)
            (channel?.importance ?: NotificationManagerCompat.IMPORTANCE_UNSPECIFIED) != NotificationManagerCompat.IMPORTANCE_NONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An event is posted after the base teardown each time this screen is destroyed.
        ConsumeTextMessage.post()
    }
}
