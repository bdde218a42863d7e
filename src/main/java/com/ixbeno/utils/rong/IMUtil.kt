/*
 * Wraps the RongIM chat SDK for the app. init starts the SDK only once the agreement flag is set,
 * swaps in SudyExtensionModule and registers this object as the user info provider. getIMToken
 * then gets a token, from cache or network, and connect opens the session; isConnected blocks a
 * second connect until logout or a failure clears it. User profiles flow from IMGetUser requests
 * into the shared users map and into the SDK cache through refreshUserInfoCache, so getUserSync,
 * getUser, getUserInfo and startPrivate all read the same entries. The other methods pass chat,
 * call, block and notification actions to the SDK.
 */
package com.ixbeno.utils.rong

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.net.toUri
import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.agree
import com.ixbeno.content.request.IMGetUser
import com.ixbeno.content.response.IMToken
import com.ixbeno.content.response.IMUserInfo
import com.ixbeno.content.response.User
import com.ixbeno.dialog.showAuthorizationDialogAction
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request.user.GetIMTokenRequest
import com.ixbeno.utils.UnBlockUsers
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.app
import io.reactivex.Observable
import io.rong.callkit.RongCallKit
import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imkit.utils.SystemUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import io.rong.message.RichContentMessage
import io.rong.push.RongPushClient
import timber.log.Timber

object IMUtil : RongIM.UserInfoProvider {

    /**
     * Profile cache keyed by user id, filled by getUser and getUserInfo; no method in this object
     * clears it, logout included.
     */
    val users = mutableMapOf<String, UserInfo>()

    /**
     * Set only after the agreement check passes, so a call made before agreement leaves it false
     * and a later init can still start the SDK; clearNotification also reads it.
     */
    private var isInit = false

    private var isConnected = false


    fun init(app: Application) {
        // The flag is read from the sudy preferences first; if false there, the default
        // preferences are checked and a true value is copied into sudy so later starts find it
        // directly.
        var agree = app.getSharedPreferences("sudy", Context.MODE_PRIVATE).getBoolean("Agree ID", false)

        if (!agree) {
            agree = PreferenceManager.getDefaultSharedPreferences(app).getBoolean("Agree ID", false)

            if (agree) {
                app.getSharedPreferences("sudy", Context.MODE_PRIVATE).edit().putBoolean("Agree ID", true).apply()
            }
        }

        if (!agree) {
            return
        }


        if (isInit) return


        val applicationInfo = app.applicationInfo
        // Marked before RongIM.init so that any repeated call returns at the check above.
        isInit = true

        RongIM.init(app)

        // IMMessage.init runs only in the process whose name equals the package name, which is the
        // app's main process.
        if (applicationInfo.packageName == SystemUtils.getCurProcessName(app.applicationContext)) {
            IMMessage.init()
        }

        // 修改扩展
        RongExtensionManager.getInstance().extensionModules?.let { list ->
            list.firstOrNull { it is DefaultExtensionModule }?.let { module ->
                RongExtensionManager.getInstance().unregisterExtensionModule(module)
                // The default module is replaced only when one is registered; if none is found,
                // the extension list is left unchanged.
                RongExtensionManager.getInstance().registerExtensionModule(SudyExtensionModule())
            }
        }

        RongIM.setUserInfoProvider(this, true)
    }


    fun getUserSync(userId: String): UserInfo? {
        return users[userId]
    }


    /**
     * A cached entry is emitted at once; otherwise the profile is requested, stored in users and
     * pushed into the SDK cache before it is emitted.
     */
    fun getUser(userId: String): Observable<UserInfo> {
        return if (users.containsKey(userId)) {
            Observable.just(users[userId]!!)
        } else {
            IMGetUser(userId)
                .request()
                .onErrorReturn {
                    // Any request error becomes a placeholder IMUserInfo named deleted with an
                    // empty avatar, so the stream emits instead of failing; for an ApiThrowable
                    // with code 50005 a placeholder UserInfo is also cached first, and the map
                    // step below then overwrites that entry.
                    if (it is ApiThrowable && it.code == "50005") {
                        UserInfo(userId, "deleted", "".toUri()).also { info ->
                            info.extra = ""
                            users[userId] = info
                            RongIM.getInstance().refreshUserInfoCache(info)
                        }
                    }
                    IMUserInfo(userId, "deleted", "", "", "0")
                }
                .map {
                    UserInfo(it.user_id, it.realname, it.avatar.toUri()).also { info ->
                        info.extra = it.is_super_like_me
                        users[userId] = info
                        RongIM.getInstance().refreshUserInfoCache(info)
                    }
                }
        }
    }


    /**
     * Called synchronously by the SDK: a cache hit is returned at once, otherwise null is returned
     * while the request runs in the background, and refreshUserInfoCache hands the profile to the
     * SDK once it arrives.
     */
    override fun getUserInfo(userId: String): UserInfo? {
        users[userId]?.let {
            return it
        }

        // The subscription is kept in app.disposables rather than returned, because this method
        // has to answer synchronously.
        IMGetUser(userId)
            .request()
            .catchError(block = {
                if (it is ApiThrowable && it.code == "50005") {
                    UserInfo(userId, "deleted", "".toUri()).also {
                        it.extra = ""
                        users[userId] = it
                        RongIM.getInstance().refreshUserInfoCache(it)
                    }
                }
            })
            .subscribe {
                UserInfo(it.user_id, it.realname, it.avatar.toUri()).also { info ->
                    info.extra = it.is_super_like_me
                    users[userId] = info
                    RongIM.getInstance().refreshUserInfoCache(info)
                }
            }
            .addTo(app.disposables)

        return null
    }


    fun getIMToken(): Observable<Boolean> {
        // `agree` here is the value imported from com.ixbeno, not the preference read in init.
        // The empty result completes without emitting.
        if (!agree || isConnected) {
            return Observable.empty()
        }
        val user: User? = UserService.user
        // A user without a non-empty realname is not connected; the result is empty, as in the
        // already-connected case.
        if (user == null || user.realname == null || user.realname.isEmpty()) {
            return Observable.empty()
        }
        // Set before connecting so repeat calls cannot start a second connection; cleared again if
        // connecting fails, and by logout.
        isConnected = true
        // The SDK is given the current user before the connection starts.
        updateUser()
        val request = GetIMTokenRequest()
        val imToken: IMToken? = request.readFromCache()
        // A cached token skips the network; otherwise GetIMTokenRequest is resubscribed up to 3
        // times after errors, which allows at most 4 attempts.
        val observable: Observable<String> = imToken?.im_token?.just() ?: request.request().retry(3).map { token ->
            token.im_token
        }
        // An error from either fetching or connecting resets isConnected so the next call can try
        // again, and the chain then goes to catchError with false.
        return observable.flatMap { token -> connect(token) }.doOnError { isConnected = false }.catchError(false)
    }


    fun updateUser() {
        // Does nothing when UserService.messageUser is null.
        UserService.messageUser?.let {
            RongIM.getInstance().setCurrentUserInfo(it)
        }
    }


    /**
     * Disconnects both the kit and client layers, clears the current user and resets isConnected
     * so getIMToken can connect again; the users cache is kept.
     */
    fun logout() {
        RongIM.getInstance()?.disconnect()
        RongIMClient.getInstance()?.let {
            it.disconnect()
            it.logout()
        }
        RongIM.getInstance().setCurrentUserInfo(null)
        isConnected = false
    }


    /**
     * On a successful connect, UnreadHelper.updateMessage runs and the Observable emits true once
     * and completes; connection errors are turned into Observable errors.
     */
    private fun connect(token: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality)

            RongIM.getInstance().setReadReceiptConversationTypeList()

            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(s: String) {
                    UnreadHelper.updateMessage()

                    emitter.onNext(true)
                    emitter.onComplete()
                }

                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                    Timber.e("onDatabaseOpened  $databaseOpenStatus")
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    Timber.e("连接融云发生错误  $errorCode")
                    // No signal is sent when the subscriber is already gone or the code is null.
                    if (emitter.isDisposed || errorCode == null) {
                        return
                    }
                    // For an incorrect token, the cached token is deleted so the next getIMToken
                    // fetches a new one from the network instead of reusing the rejected one.
                    if (errorCode === RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                        val cache = GetIMTokenRequest().cache
                        cache?.delete()
                        emitter.onError(Throwable())
                    } else {
                        emitter.onError(Throwable(errorCode.name))
                    }
                }
            })
        }
    }


    fun startPrivate(context: Context, userId: String, name: String? = null) {
        context.showAuthorizationDialogAction {
            // The title falls back from the argument to the cached name, then to an empty string;
            // for example, with name null and users["42"] named N, the chat opens titled N. The
            // chat starts inside the block passed to showAuthorizationDialogAction.
            RongIM.getInstance().startPrivateChat(context, userId, name ?: users[userId]?.name ?: "")
        }
    }


    fun block(userId: String) {
        // The callback is null, so the result of the blacklist call is not observed.
        RongIMClient.getInstance().addToBlacklist(userId, null)
    }


    fun unblock(userId: String) {
        RongIMClient.getInstance().removeFromBlacklist(userId, null)
        // After the user is removed from the SDK blacklist, UnBlockUsers(userId) is posted.
        UnBlockUsers(userId).post()
    }


    fun clearNotification() {
        // Skipped until init has run, so notifications are cleared only once the SDK has started.
        if (isInit)
            RongPushClient.clearAllNotifications(app)
    }


    fun sendSuperLikeMessage(userId: String) {
        // The title and body come from string resources and the image is a fixed URL; the title
        // string is passed again as the last argument of IMMessage.sendMessage.
        IMMessage.sendMessage(
            userId,
            RichContentMessage.obtain(
                getString(R.string.i_super_like_you),
                getString(R.string.you_special_for_me),
                "https://assets.example/public/match/ic_superlike.png"
            ),
            getString(R.string.i_super_like_you)
        )
    }

    /**
     * Voice and video calls differ only in media type, and both start through
     * showAuthorizationDialogAction.
     */
    fun startVoiceCall(context: Context, userId: String) {
        context.showAuthorizationDialogAction {
            RongCallKit.startSingleCall(context, userId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)
        }
    }


    fun startVideoCall(context: Context, userId: String) {
        context.showAuthorizationDialogAction {
            RongCallKit.startSingleCall(context, userId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO)
        }
    }
}
