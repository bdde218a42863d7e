/*
 * Decides whether the current user may send media to a target, based on the target's cached
 * profile and MessageManager.checkVideoPermission. Each result is a pair: the first value says
 * whether sending is allowed, and the second is the consume flag reported by the check. The
 * reactive version fetches a missing profile and runs itself again, while the synchronous version
 * returns (false, false) instead. A refusal shows either the permission prompt or a certification
 * toast.
 */
@file:JvmName("SudyVideoPluginKt")

package com.ixbeno.utils.rong

import android.content.Context
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.UserDetailRequest
import com.ixbeno.ui.message.MessageListAdapterEX
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import timber.log.Timber

fun canSendMediaMessage(context: Context, targetId: String): Observable<Pair<Boolean, Boolean>> {
    val currentProfile = UserDetailRequest(targetId).readFromCache()
    // Target "336" skips every check and is allowed, with consume set to false.
    return if (targetId == "336") {
        return (true to false).just()
    } else if (currentProfile?.is_certified == "2") {
        val result = MessageManager.checkVideoPermission(targetId) {
            !UserService.isDaddy() && MessageListAdapterEX.hasReceived
        }
        Timber.e("result  $result")
        if (result.canChat) {
            (true to result.consume).just()
        } else {
            UserDetailManager.get(targetId)
            result.permission?.show(context, 9, targetId)
            (false to false).just()
        }
    } else if (currentProfile != null) {
        // Reached when a profile is cached but is_certified is not "2", so the user sees a toast
        // and is refused.
        ShowFailedToast(R.string.error_send_message_cerify.getString()).post()
        (false to false).just()
    } else {
        // Profile not cached yet: fetch it, then check again
        UserDetailRequest(targetId).request()
            .loading()
            .flatMap { canSendMediaMessage(context, targetId) }
    }
}

/**
 * Makes the same decision without any network call. An uncached profile yields (false, false) at
 * once, and there is no exception for target "336".
 */
fun canSendMediaMessageSync(context: Context, targetId: String): Pair<Boolean, Boolean> {
    val currentProfile = UserDetailRequest(targetId).readFromCache()
    return if (currentProfile?.is_certified == "2") {
        val result = MessageManager.checkVideoPermission(targetId) {
            !UserService.isDaddy() && MessageListAdapterEX.hasReceived
        }
        Timber.e("result  $result")
        if (result.canChat) {
            (true to (result.consume))
        } else {
            UserDetailManager.get(targetId)
            result.permission?.show(context, 9, targetId)
            (false to false)
        }
    } else if (currentProfile != null) {
        ShowFailedToast(R.string.error_send_message_cerify.getString()).post()
        (false to false)
    } else {
        (false to false)
    }
}
