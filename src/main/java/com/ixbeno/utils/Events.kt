package com.ixbeno.utils

import android.app.Activity
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.ixbeno.content.response.Voice
import com.ixbeno.ui.me.MeModel

/*
 * The bus events (posted with post(), read with toObservable()), view-model events (IEvent) and
 * mutations (IMutation) that the screens, items and requests exchange.
 */

data class EmailLogin(val email: String, val password: String)

object UserLogOut

object UpdateNearByUsers

/** The coin balance (CoinManager.coin) changed. */
object UpdateCoins

object ToggleLikeEvent : IEvent

/** Wraps a content that is handled once: contentIfNotHandled gives it the first time only. */
class Event(private val content: Any) : IMutation {
    private var handled = false

    val contentIfNotHandled: Any?
        get() = if (handled) null else content.also { handled = true }
}

data class ProfileLike(val userId: String)

data class ProfileDisLike(val userId: String)

data class SuperLikeSuccess(val userId: String)

data class TaskCompleted(val id: String) : IMutation

data class ToggleLike(val userId: String, private val like: Boolean) : IMutation {
    fun isLike() = like
}

data class ToggleLikeStory(val storyId: String, val isLike: Boolean) : IMutation

data class UnBlockUsers(val userId: String)

data class UnblockUserEvent(val userId: String) : IEvent

data class UnlockVisitor(val userId: String) : IMutation

data class ViewSecretChanged(val userId: String) : IMutation

data class MessagePermissionChanged(val userId: String)

data class UserDetailChanged(val userId: String)

data class FirstConsumeTextMessage(val userId: String)

data class RemoveMessageMask(val targetId: String)

data class DeleteMeetup(val id: String)

data class UpdateMeModel(val model: MeModel) : IMutation

data class UploadVoice(val voice: Voice)

data class BuyCoinMallItem(val id: String, val type: String) : IEvent

class CompleteUserBaseInfo(val context: Activity) : IEvent

class Register(val context: Activity) : IEvent

data class SetEmail(val email: String) : IEvent, IMutation

data class SetUsername(val username: String) : IEvent, IMutation

data class SetDate(val date: String) : IMutation

data class SetVoiceId(val id: String) : IEvent, IMutation

data class SetVoicePath(val path: String) : IEvent, IMutation
