/*
 * Shows a dialog that invites the user identified by userId to get verified, and sends that invite
 * as a chat message. initView sets the images and text. It enables the invite button only when
 * userId is missing from the "inviteUsers" string set in UserService.prefs. Tapping the button
 * closes the dialog and runs clickVerify. clickVerify checks the message permission and then,
 * after authorization, either offers an unlock purchase or sends the invite and adds userId to
 * that same set. Because the set is read at init and written after sending, a user who has been
 * invited shows up with a disabled button the next time.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.rong.IMMessage

import io.rong.message.RichContentMessage

class OtherVerifyDialog(context: Context, private val userId: String, private val daddy: Boolean, private val avatar: String) : BaseCustomDialog(context, R.layout.dl_other_verify) {
    /**
     * Read once at construction from a dimension resource; getWidth returns this cached value.
     */
    private val width = app.resources.getDimensionPixelSize(R.dimen.sugar_info_dialog_width)
    override fun getWidth(): Int = width

    override fun View.initView() {
        // Every lookup uses a safe call, so a view that is not found is skipped instead of
        // throwing.
        val verifyImage = view?.findViewById<ImageView>(R.id.dl_other_verify_image)
        val verifyOwner = view?.findViewById<ImageView>(R.id.dl_other_verify_owner)
        val verifyInfo = view?.findViewById<TextView>(R.id.dl_other_verify_info)
        val verifyInvite = view?.findViewById<TextView>(R.id.dl_other_verify_invite)
        val verifyNoneLayout = view?.findViewById<ViewGroup>(R.id.dl_other_verify_none_layout)
        val verifyLayout = view?.findViewById<ViewGroup>(R.id.dl_other_verify_layout)

        if (daddy) {
            verifyImage?.setImageResource(R.mipmap.ic_dl_other_verify_invite_image)
            verifyOwner?.setImageResource(R.mipmap.ic_dl_other_verify_invite_image)
            verifyInfo?.setText(R.string.invite_sugar_babies_upload_a_picture_like_the_sample_photo_to_get_beauty_verification)
        } else {
            verifyImage?.setImageResource(R.mipmap.ic_dl_other_verify_invite_image)
            verifyOwner?.setImageResource(R.mipmap.ic_dl_other_verify_invite_image)
            verifyInfo?.setText(R.string.invite_sugar_babies_upload_a_picture_like_the_sample_photo_to_get_beauty_verification)
        }

        // The no-verification layout is always the one shown here, whatever the value of daddy.
        verifyNoneLayout?.visibility = View.VISIBLE
        verifyLayout?.visibility = View.GONE
        // If prefs is null or the key is absent, the set is empty, so the button stays enabled.
        val inviteUsers = UserService.prefs?.getStringSet("inviteUsers") ?: setOf()
        verifyInvite?.isEnabled = !inviteUsers.contains(userId)
        verifyInvite?.setOnClickListener {
            dismiss()
            clickVerify()
        }
    }

    private fun clickVerify() {
        // A Forbidden result shows its own prompt with argument 0 and ends the flow; any other
        // permission continues to authorization.
        when (val sendMessagePermission = UserService.getSendMessagePermission()) {
            is MessagePermission.Forbidden -> {
                sendMessagePermission.show(context, 0)
                return
            }
            else -> {
                context.showAuthorizationDialogAction {
                    // An invite is sent only by a user who is a daddy, verified or VIP; anyone
                    // else gets the unlock dialog routed from the profile invite.
                    if (!UserService.isDaddy && !UserService.isVerified && !UserService.isVip) {
                        UnlockFeatureDialog(context, true, route = PayRoute.ProfileInvite).show()
                    } else {
                        // The stored set is copied into a new mutable set so userId can be added
                        // before it is written back.
                        val inviteUsers = UserService.prefs?.getStringSet("inviteUsers")?.toMutableSet()
                                ?: mutableSetOf()
                        // The message body depends on daddy: the income club text when true, the
                        // beauty club text otherwise.
                        val content = getString(if (daddy) R.string.invite_income_club else R.string.invite_beauty_club)
                        val message = RichContentMessage.obtain(getString(R.string.invite_you_to_verify), content, avatar)
                        // A fixed extra string marks this rich message as a detail-page
                        // verification invite.
                        message.setExtra("sudy_detail_invite_verify")
                        IMMessage.sendMessage(userId, message, getString(R.string.invite_you_to_verify))

                        // Remember invited users so the invite button stays disabled for them
                        inviteUsers.add(userId)
                        UserService.prefs?.edit()?.putStringSet("inviteUsers", inviteUsers)?.apply()
                        post(ShowSuccessToast(getString(R.string.invitation_sent)))
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
