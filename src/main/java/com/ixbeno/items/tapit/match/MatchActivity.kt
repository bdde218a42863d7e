/*
 * Shows a match screen pairing the matched user, whose id, name and avatar come from intent
 * extras, with the signed-in user's avatar, with no enter or exit animation. initView styles the
 * two buttons, and initBinding loads both avatars and wires the clicks: continuing closes the
 * screen, either avatar opens the matched user's profile, and messaging depends on the user's
 * permission.
 */
package com.ixbeno.items.tapit.match

import android.os.Bundle
import android.view.View
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityMatchBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.message.visitor.and
import com.ixbeno.utils.MatchAvatarTransform
import com.ixbeno.utils.MatchAvatarTransformPosition
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.rong.IMUtil
import top.defaults.drawabletoolbox.DrawableBuilder

class MatchActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId: Int
        get() = R.layout.activity_match
    override val viewModel = NoViewModel()
    private lateinit var binding: ActivityMatchBinding

    /**
     * Extras are read on first use, and a missing extra becomes an empty string rather than null.
     */
    private val userId by lazy { intent.getStringExtra("data") ?: "" }
    private val username by lazy { intent.getStringExtra("data1") ?: "" }
    private val avatar by lazy { intent.getStringExtra("data2") ?: "" }

    /**
     * The binding is inflated before super.onCreate, so this lateinit field is already set if the
     * base class reaches initView or initBinding during creation; reading it before then would
     * throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMatchBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Passing 0 for both animations opens the screen with no transition, and finish does the
        // same on close.
        overridePendingTransition(0, 0)
        binding.message.background = DrawableBuilder()
            .solidColor(R.color.c107.getColor())
            .rounded()
            .build()
        binding.continueTapit.background = DrawableBuilder()
            .solidColor(R.color.c6.getColor())
            .rounded()
            .build()
        // Swallows clicks on the like icon
        binding.likeIcon.setOnClickListener {
        }
    }

    override fun initBinding() {
        // The left avatar is the matched user's, clipped to the bottom-right match shape with a
        // female placeholder; the right one below uses the signed-in user's avatar, the top-left
        // shape and a male placeholder.
        GlideBuilder(binding.leftAvatar, avatar).apply {
            addAnotherTransform(
                MatchAvatarTransform(
                    20.px.toInt(),
                    31.px.toInt(),
                    MatchAvatarTransformPosition.BottomRight
                )
            )
            placeholder(R.mipmap.pic_match_female)
            build()
        }
        GlideBuilder(binding.rightAvatar, UserService.user?.avatar).apply {
            addAnotherTransform(
                MatchAvatarTransform(
                    20.px.toInt(),
                    31.px.toInt(),
                    MatchAvatarTransformPosition.TopLeft
                )
            )
            placeholder(R.mipmap.pic_match_male)
            build()
        }
        binding.continueTapit.setOnClickListener {
            finish()
        }
        binding.message.setOnClickListener {
            // Forbidden only shows a toast, and VipNoCertify shows its own prompt. Any other
            // permission opens the chat only when the user is certified or VIP; otherwise the
            // NoVip prompt is shown.
            when (val permission = UserService.sendMessagePermission) {
                is MessagePermission.Forbidden -> {
                    permission.showToast()
                }
                is MessagePermission.VipNoCertify -> {
                    permission.show(
                        this,
                        3, userId,
                        disposables
                    )
                }
                else -> {
                    if (!UserService.isCertified() && !UserService.isVip()) {
                        MessagePermission.NoVip.show(this, 0, userId, disposables)
                    } else {
                        IMUtil.startPrivate(this, userId, username)
                    }
                }
            }
        }
        val listener = View.OnClickListener {
            UserProfileActivity.start(this, userId)
        }
        // Both avatars, including the signed-in user's avatar on the right, open the matched
        // user's profile.
        for (view in listOf(binding.leftAvatar, binding.rightAvatar)) {
            view.setOnClickListener(listener)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
