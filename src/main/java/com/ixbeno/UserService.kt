/*
 * Holds the signed-in user as a process-wide singleton and keeps the state derived from it in
 * step. The user is loaded when the object initializes, either migrated once from a legacy Prefs
 * entry or read from an encrypted cache file. Every later change goes through the private `user`
 * setter, which writes the cache, swaps per-user prefs, posts events and starts background
 * requests whose subscriptions live in `disposables`. `state` and `showAds` carry server flags
 * that feed the permission getters, and `changeUser` edits a copy so the setter can compare old
 * against new. `init` refreshes the session at startup, or clears leftovers when no user is
 * stored.
 */
package com.ixbeno

import android.net.Uri
import android.preference.PreferenceManager
import android.util.Base64
import com.belnovia.addTo
import com.google.gson.Gson
import com.torririx.base.location.LocationModel
import com.torririx.base.util.BasePrefs
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.content.request.GetBeautyVerifyInfo
import com.ixbeno.content.request.GetIncomeVerifyInfo
import com.ixbeno.content.response.IMToken
import com.ixbeno.content.response.IncomeVerifyInfo
import com.ixbeno.content.response.ShowAds
import com.ixbeno.content.response.StateInfo
import com.ixbeno.content.response.User
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.network.AES
import com.ixbeno.network.pwdAes
import com.ixbeno.network.request.TaskListRequest
import com.ixbeno.network.request.UserDetailRequest
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.network.request.user.GetIMTokenRequest
import com.ixbeno.network.request.user.GetShowAdsRequest
import com.ixbeno.network.request.user.LoginRequest
import com.ixbeno.network.request.user.StateInfoRequest
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BecomeVipFailure
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.CertifiedByServer
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.EncodeUtil
import com.ixbeno.utils.HideVerify
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.RemoveAllAds
import com.ixbeno.utils.RevealVerify
import com.ixbeno.utils.ShowAllAds
import com.ixbeno.utils.StateUpdated
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.UserLogOut
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.UserVoteOut
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.enums.MessagePermission.Forbidden
import com.ixbeno.utils.enums.MessagePermission.NoVip
import com.ixbeno.utils.enums.MessagePermission.Normal
import com.ixbeno.utils.enums.MessagePermission.VipNoCertify
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.location.LocationHelper
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.rong.imlib.model.UserInfo
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlin.text.Charsets

object UserService {
    /**
     * Collects every subscription started here. The user setter clears it whenever the user id
     * changes, including on logout, so requests still running for a previous account are disposed.
     */
    val disposables by lazy { CompositeDisposable() }

    // A user stored in Prefs by the old version is migrated once; otherwise the user is read from the cache.
    var user: User? = try {
        // A non-empty legacy entry is blanked before it is parsed, so the migration runs at most
        // once even if a later step throws. Any exception lands in the catch below, which falls
        // back to the cache file instead.
        val json = Prefs.getString("user")
        if (json.isNotEmpty()) {
            Prefs.edit().putString("user", "").apply()
            gson.fromJson<User>(json, User::class.java).apply {
                val userPlatform = platform
                val thirdId = third_user_id
                // The third-party id, platform and password are captured into locals first,
                // because clearUserSudy resets the very Prefs keys they are re-stored under just
                // after.
                val password = EncodeUtil.decrypt(sudy, "Sudy")
                clearUserSudy()
                if (userPlatform != null && thirdId != null) saveThirdId(userPlatform, thirdId)
                if (!password.isNullOrEmpty()) savePassword(password)
                // A non-empty legacy IM token is moved into the IM token cache keyed by this
                // user's id; takeIf has already ruled out null and empty before the `!!`.
                rong_token?.takeIf { it.isNotEmpty() }?.let { GetIMTokenRequest(user_id).cache?.write(IMToken(rong_token!!)) }
                e_mail?.takeIf { it.isNotEmpty() }?.let { email = e_mail }
                // An exception thrown here also discards the migrated user: the catch branch
                // returns whatever the cache file holds.
                initOldVersion(this)
            }
        } else {
            val cache = Cache.user()
            readFromCacheFile(cache.key, cache.api, User::class.java)
        }
    } catch (e: Exception) {
        val cache = Cache.user()
        readFromCacheFile(cache.key, cache.api, User::class.java)
    }
        /**
         * Private, so outside callers change the user only through update, changeUser, logout and
         * the refresh methods. Disposables are cleared before anything else, so a null value with
         * a non-null old id also stops the old account's requests.
         */
        private set(value) {
            if (user?.user_id != value?.user_id) {
                disposables.clear()
            }
            // Compares by equals, so assigning an equal user does nothing. The null branch resets
            // state, showAds and prefs, deletes the cached user, clears unread counts and posts
            // the logout event.
            if (field != value) {
                if (value == null) {
                    field = value
                    state = null
                    showAds = null
                    prefs = null
                    Cache.user().delete()
                    UnreadHelper.clear()
                    UserLogOut.post()
                } else {
                    // The old id and type are read before field is overwritten, because the checks
                    // below compare them with the new value.
                    val oldId = field?.user_id
                    val oldType = field?.type
                    field = value
                    // Only a change between two known types is posted; a first login, where the
                    // old type is null, posts nothing.
                    if (oldType != null && oldType != value.type) {
                        UserTypeChanged.post()
                    }
                    // An account switch, including the first login after null, gets fresh per-user
                    // prefs. The location is seeded from the profile only when none is known and
                    // both coordinates parse to non-zero values; latitude "0" or "abc" leaves it
                    // unset.
                    if (oldId != value.user_id) {
                        prefs = BasePrefs(value.user_id)
                        if (LocationHelper.location == null) {
                            val lat = value.latitude?.toDoubleOrNull()
                            val lng = value.longitude?.toDoubleOrNull()
                            if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
                                LocationHelper.location = LocationModel(lat, lng)
                            }
                        }
                        // These go into disposables, which were just cleared for the new id, so
                        // they are tied to this account.
                        requestStateInfo().subscribe().addTo(disposables)
                        GetShowAdsRequest().request().subscribe().addTo(disposables)
                        UnreadHelper.update()
                    }
                    // Runs on every non-null change, even for the same account, as do the cache
                    // write and the update events below.
                    IMUtil.getIMToken().subscribe().addTo(disposables)
                    Cache.user().write(gson.toJson(value))
                    UserUpdated(value).post()
                    IMUtil.updateUser()
                    if (value.isVip) {
                        RemoveAllAds.post()
                    }
                }

            }
        }

    /**
     * Reads the cached profile when the object is created. On a cache miss a background request is
     * started, and the initializer itself yields null.
     */
    var userProfile: Pair<UserProfile, UserDetail>? = user?.let {
        val data = UserProfileRequest(it.user_id).readListFromCache().firstOrNull()
        if (data == null) {
            UserProfileRequest(user!!.user_id).requestList().catchError().subscribe().addTo(disposables)
        }
        data
    }
        set(value) {
            // Writes the first element to the detail cache under the current user id, or under an
            // empty id when no user is set. The second element is pushed into UserDetailManager
            // when present.
            UserDetailRequest(user?.user_id ?: "").cache?.write(value?.first)
            value?.second?.let { UserDetailManager.update(user?.user_id ?: "", it) }
            field = value
        }

    /**
     * Per-user preferences. The user setter replaces them on an account switch and nulls them on
     * logout.
     */
    var prefs: BasePrefs? = if (user?.user_id != null) BasePrefs(user!!.user_id) else null

    // Reads and decrypts a cached JSON entry; a broken entry is deleted.
    private fun <T> readFromCacheFile(key: String, api: String, clazz: Class<T>): T? {
        // The entry is found by the key's directory and the md5 of api. If md5 returns null, a
        // random UUID name is used, which never exists, so null is returned.
        val dir = CacheManager.getDir(key)
        val name = CacheManager.md5(api) ?: UUID.randomUUID().toString()
        val file = File(dir, name)
        var data: T? = null
        try {
            if (file.exists()) {
                FileInputStream(file).use { input ->
                val bytes = ByteArray(input.available())
                input.read(bytes)
                // The file holds AES data under CacheManager's key and IV. It is decrypted to
                // UTF-8 JSON and parsed with a fresh Gson into clazz.
                val decrypt = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                val json = String(decrypt, Charsets.UTF_8)
                data = Gson().fromJson(json, clazz)
                }
            }
        } catch (e: Exception) {
            // Any read, decrypt or parse failure removes the entry, so the next read does not hit
            // the same bad data, and null is returned.
            CacheManager.delete(key, api)
            e.printStackTrace()
        }
        return data
    }

    /**
     * Copies four boolean flags from the default SharedPreferences, where their key carries the
     * user id as a suffix, into this user's BasePrefs under the bare name, with false as the
     * default. For user 42, "Traceless42" becomes "Traceless".
     */
    private fun initOldVersion(data: User) {
        val prefs = BasePrefs(data.user_id)
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("SugatTips", defaultPrefs.getBoolean("SugatTips" + data.user_id, false)).apply()
        prefs.edit().putBoolean("Traceless", defaultPrefs.getBoolean("Traceless" + data.user_id, false)).apply()
        prefs.edit().putBoolean("BlokeMessage", defaultPrefs.getBoolean("BlokeMessage" + data.user_id, false)).apply()
        prefs.edit().putBoolean("ControlSeeYout", defaultPrefs.getBoolean("ControlSeeYout" + data.user_id, false)).apply()
        // A legacy filter file under cacheDir/cache/<user_id> is decrypted the same way as
        // readFromCacheFile and written again through Cache.sudyFilterModel.
        val dir = File(app.cacheDir, "cache")
        val dir1 = File(dir, data.user_id)
        val file = File(dir1, CacheManager.md5("KeySudyFilter"))
        if (file.exists()) {
            val sudyFilterModel = FileInputStream(file).use { input ->
            val bytes = ByteArray(input.available())
            input.read(bytes)
            val decrypt = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
            val json = String(decrypt, Charsets.UTF_8)
            gson.fromJson(json, SudyFilterModel::class.java)
            }
            val body = sudyFilterModel
            Cache.sudyFilterModel(data.user_id).write(body)
        }
    }

    /**
     * All side effects sit in doOnNext, so nothing happens until a caller subscribes. A reply
     * stores state, which also updates message counts. It mirrors two server flags into prefs,
     * true only for "1", and skips that when prefs is null. Then it posts StateUpdated.
     */
    fun requestStateInfo(): Observable<StateInfo> {
        return StateInfoRequest().request().doOnNext {
            state = it
            prefs?.edit()?.putBoolean("BlokeMessage", it.blockmessage_is_open == "1")?.apply()
            prefs?.edit()?.putBoolean("ControlSeeYout", it.is_open_control_who_see_you == "1")?.apply()
            StateUpdated.post()
        }
    }

    /**
     * With a stored user, this refreshes login and then the profile, and starts token, coin, task,
     * message-count and unread listeners. Without one, it clears notifications, unread counts,
     * state and showAds.
     */
    fun init() {
        if (user != null) {
            LoginRequest().request().flatMap {
                return@flatMap UserProfileRequest(it.user_id).requestList()
            }.catchError().subscribe().addTo(disposables)
            IMUtil.getIMToken().subscribe().addTo(disposables)
            CoinManager.getCoin().subscribe().addTo(disposables)
            TaskListRequest().requestList().catchError(false).subscribe().addTo(disposables)
            MessageCountManager.initCount().subscribe().addTo(disposables)
            MessageCountManager.listen().catchError(false).subscribe().addTo(disposables)
            UnreadHelper.update()
            MessageManager.listen()
            // Cached values give the getters something to use right away. Assigning state also
            // runs its setter, which pushes the cached message counts.
            state = StateInfoRequest().readFromCache()
            showAds = GetShowAdsRequest().readFromCache()
            Timber.e("Userservice  $state   $showAds")
        } else {
            IMUtil.clearNotification()
            UnreadHelper.clear()
            state = null
            showAds = null
        }
    }

    var state: StateInfo? = null
        set(value) {
            field = value
            if (value != null) {
                MessageCountManager.setMessageCount(value.message_count?.toIntOrNull() ?: 0, false)
                MessageCountManager.setVideoMins(value.video_message_mins?.toIntOrNull() ?: 0, false)
            }
        }
    var showAds: ShowAds? = null
        set(value) {
            if (field != value) {
                field = value
                if (value?.is_show_ads == "0") RemoveAllAds.post() else {
                    if (!isVip) ShowAllAds.post()
                }
            }
        }

    val token: String
        get() = user?.token ?: ""

    val isRegister: Boolean
        get() = user?.user_id?.isNotEmpty() == true

    val isLogin: Boolean
        get() = user?.type?.isNotEmpty() == true

    val cerifiedEmail: Boolean
        get() = user?.is_certified_email == "1"

    val isVip: Boolean
        get() = user?.isVip ?: false

    val isShowAds: Boolean
        get() {
            Timber.e("show $isVip  ${showAds?.is_show_ads}")
            // A missing showAds counts as showing ads; only an explicit "0" from the server, or
            // VIP status, hides them.
            return !isVip && showAds?.is_show_ads != "0"
        }

    var isNewUser = false

    val isVerified: Boolean
        get() = user?.is_verify == "2"

    val isVerifyFailed: Boolean
        get() = user?.is_verify == "3"

    val isVerify: Boolean
        get() = user?.is_verify == "0" || state?.beauty_verify_is_disabled == "1"

    val isMale: Boolean
        get() = user?.sex == "1"

    val isDaddy: Boolean
        get() = user?.type == "d"
    val isBaby: Boolean
        get() = user?.type == "b"
    val needPeddenInfo: Boolean
        get() = user?.is_certified == "0" || (isRegister && !isLogin)

    val genderWanted: String
        get() {
            // Maps sex_filter "3" to "0" and "2" to "1"; any other value, or no user, gives an
            // empty string.
            val value = when (user?.sex_filter) {
                "3" -> "0"
                "2" -> "1"
                else -> null
            }
            return value ?: ""
        }


    val isThirdUser: Boolean
        get() {
            // && binds tighter than ||, so this is true when both third-party Prefs keys are
            // non-empty, or when the server state flags a third-party user.
            return Prefs.getString("thirdUserId").isNotEmpty() && Prefs.getString("thirdUserPlatform").isNotEmpty() || state?.is_third_user == "1"
        }
    val isCertified: Boolean
        get() = user?.is_certified == "2"

    val isCertifyFailed: Boolean
        get() = user?.is_certified == "3"

    var coins: Int
        get() {
            // The coin string from CoinManager, with a non-numeric value read as 0. The setter
            // stores the number back as a string.
            return CoinManager.coin.toIntOrNull() ?: 0
        }
        set(value) {
            CoinManager.updateCoin(value.toString())
        }

    val messageUser: UserInfo?
        get() {
            // Builds the IM library's UserInfo from the user's id, name and parsed avatar URI;
            // null when no user is set.
            return user?.let { UserInfo(it.user_id, it.realname, Uri.parse(it.avatar)) }
        }

    val sendMessagePermission: MessagePermission
        get() {
            if (user != null) {
                // The let lambda ends in an if without else, so it yields Unit and run executes
                // only when state is null. A positive ban wins first: the larger of the server and
                // device values is used, so server 0 and device 3 give Forbidden(3).
                state?.let {
                    val messageForbidden = Math.max(it.messageForbidden(), DeviceRequest.messageForbidden)
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                } ?: run {
                    val messageForbidden = DeviceRequest.messageForbidden
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                }
                // Daddies need both certification and VIP for Normal. Everyone else who is
                // certified gets Normal with VIP or with verification, and NoVip otherwise.
                if (isDaddy) {
                    return if (isCertified)
                        if (isVip) Normal else NoVip
                    else
                        if (isVip) VipNoCertify else NoVip
                } else
                    return if (isCertified)
                        if (isVip) Normal
                        else if (isVerified) Normal
                        else NoVip
                    else if (isVip) VipNoCertify
                    else NoVip
            }
            return NoVip
        }

    val receiveMessagePermission: MessagePermission
        get() {
            // The same ban check as sending. Unlike sending, a certified non-daddy gets Normal
            // whether or not they are VIP or verified.
            if (user != null) {
                state?.let {
                    val messageForbidden = Math.max(it.messageForbidden(), DeviceRequest.messageForbidden)
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                } ?: run {
                    val messageForbidden = DeviceRequest.messageForbidden
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                }
                if (isDaddy)
                    return if (isCertified)
                        if (isVip) Normal else NoVip
                    else
                        if (isVip) VipNoCertify else NoVip
                else
                    return if (isCertified) Normal
                    else if (isVip) VipNoCertify
                    else NoVip
            }
            return NoVip
        }

    val sendSugarPermission: MessagePermission
        get() {
            // The same ban check again. Here a certified daddy gets Normal without VIP, and
            // non-daddies follow the receive rules.
            if (user != null) {
                state?.let {
                    val messageForbidden = Math.max(it.messageForbidden(), DeviceRequest.messageForbidden)
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                } ?: run {
                    val messageForbidden = DeviceRequest.messageForbidden
                    if (messageForbidden > 0) return Forbidden(messageForbidden)
                }
                if (isDaddy)
                    return if (isCertified)
                        Normal
                    else
                        if (isVip) VipNoCertify else NoVip
                else
                    return if (isCertified) Normal
                    else if (isVip) VipNoCertify
                    else NoVip
            }
            return NoVip
        }

    fun logout() {
        // Stored credentials are cleared before the user becomes null. The null branch of the
        // setter then does the per-user cleanup before IM logout and registration reset.
        clearUserSudy()
        user = null
        IMUtil.logout()
        RegisterManager.clear()
    }

    fun clearUserSudy() {
        // savePassword and saveThirdId both call this first, so at most one kind of stored
        // credential remains after either call.
        Prefs.edit().putString("sudy", "").apply()
        Prefs.edit().putString("thirdUserId", "").apply()
        Prefs.edit().putString("thirdUserPlatform", "").apply()
    }

    fun savePassword(password: String) {
        clearUserSudy()
        // The password is stored as pwdAes ciphertext encoded to Base64 with DEFAULT flags.
        Prefs.edit().putString("sudy", Base64.encodeToString(pwdAes.encrypt(password), Base64.DEFAULT)).apply()
    }

    fun saveThirdId(platform: String, id: String) {
        clearUserSudy()
        Prefs.edit().putString("thirdUserId", id).apply()
        Prefs.edit().putString("thirdUserPlatform", platform).apply()
    }

    fun passByAdmin() {
        // changeUser runs the setter before the event is posted, so listeners already see the
        // updated user.
        changeUser {
            is_passed_by_admin = "1"
            is_certified = "2"
        }
        CertifiedByServer.post()
    }

    fun hideVerify() {
        changeUser { beauty_verify_is_disabled = "1" }
        HideVerify.post()
    }

    fun revealVerify() {
        changeUser {
            beauty_verify_is_disabled = "0"
            is_verify = "2"
        }
        RevealVerify.post()
    }

    fun verifyFailed() {
        changeUser { is_verify = "0" }
        RevealVerify.post()
    }

    fun becomeVip(date: String) {
        // Setting showAds to "0" here goes through its setter and posts RemoveAllAds if the
        // previous value differed.
        changeUser {
            is_vip = "1"
            vip_expiry_date = date
            is_certified = "2"
        }
        showAds = ShowAds("0")
        BecomeVip.post()
    }

    fun update(user: User?) {
        this.user = user
    }

    fun verify(isVerify: Boolean) {
        changeUser {
            // A positive result marks the user verified. A negative one keeps an already verified
            // user at "2", marks only the change request as "3", and otherwise sets is_verify to
            // "3". The server state is fetched again afterwards.
            if (isVerify) {
                is_verify = "2"
                if (change_beauty_verify_state == "0") {
                    change_beauty_verify_state = "0"
                }
            } else if (is_verify == "2") {
                change_beauty_verify_state = "3"
            } else {
                is_verify = "3"
            }
        }
        updateVerify()
    }

    fun voteOut() {
        changeUser { is_certified = "3" }
        UserVoteOut.post()
    }

    fun changeVerifyFailed() {
        changeUser { change_beauty_verify_state = "3" }
        updateVerify()
    }

    fun purchaseVipFailed() {
        changeUser {
            vip_expiry_date = ""
            is_vip = "0"
            // These two writes change the current state object in place, not a copy; the refreshed
            // login request follows.
            this@UserService.state?.contact_remaining_views = "0"
            this@UserService.state?.secret_remaining_views = "0"
        }
        BecomeVipFailure.post()
        LoginRequest().request().catchError().subscribe().addTo(disposables)
    }

    fun purchaseVipSuccess() {
        // doOnNext fires on each login reply: it refreshes state and the ads flag, and posts the
        // VIP events only when the returned user is VIP.
        LoginRequest().request().catchError()
                .doOnNext {
                    requestStateInfo().catchError().subscribe().addTo(disposables)
                    if (it.isVip) {
                        RemoveAllAds.post()
                        BecomeVip.post()
                    }
                    GetShowAdsRequest().request().subscribe().addTo(disposables)
                }
                .subscribe()
                .addTo(disposables)
    }

    fun updateCoins() {
        CoinManager.getCoin().subscribe().addTo(disposables)
    }

    fun viewSecretInfo() {
        // Decrements the remaining count with a floor of zero: "3" becomes "2", while "0" and
        // non-numeric values become "0". Without state this does nothing.
        val count = (state?.secret_remaining_views?.toIntOrNull() ?: 0)
        state?.secret_remaining_views = if (count > 0) (count - 1).toString() else "0"
    }

    fun viewContactInfo() {
        val count = (state?.contact_remaining_views?.toIntOrNull() ?: 0)
        state?.contact_remaining_views = if (count > 0) (count - 1).toString() else "0"
    }

    fun changeUser(action: User.() -> Unit) {
        // The action edits a copy, so the setter's field != value check compares the old user with
        // the edited one. With no user, the action never runs.
        val newUser = user?.copy()
        newUser?.let {
            action(it)
            user = it
        }

    }

    private fun updateVerify() {
        if (user != null) {
            updateBeautyVerify()
        }
    }


    private fun updateBeautyVerify() {
        if (user != null) {
            // Copies three fields from the server reply into the user, then caches the reply under
            // a key that carries the user id.
            GetBeautyVerifyInfo().request().catchError()
                    .subscribe { info ->
                        changeUser {
                            change_beauty_verify_state = info.change_beauty_verify_state
                            beauty_verify_is_disabled = info.beauty_verify_is_disabled
                            is_verify = info.is_verify
                        }
                        CacheManager.writeToCache("GetBeautyVerifyInfo" + user?.user_id, "get_beauty_verify", info)
                    }.addTo(disposables)
        }
    }

    private fun updateIncomeVerify() {
        if (user != null) {
            // Fetches the income verification info, then reloads the login user and assigns it,
            // which runs the full setter.
            GetIncomeVerifyInfo()
                    .request()
                    .flatMap { LoginRequest().request() }
                    .catchError()
                    .subscribe {
                        user = it
                    }.addTo(disposables)
        }
    }

    fun updateType() {
        // Reloads the login user and assigns it. If the type differs, the setter posts
        // UserTypeChanged.
        LoginRequest().request().catchError()
                .subscribe {
                    user = it
                }.addTo(disposables)
    }

    val incomeVerifyInfo: Observable<IncomeVerifyInfo>
        get() {
            // A cached entry is emitted as is, without the scheduler or error handling. On a miss,
            // the network reply is written to the same key before it is delivered.
            val info: IncomeVerifyInfo? = readFromCacheFile("GetIncomeVerifyInfo" + UserService.user?.user_id, "get_income_verify", IncomeVerifyInfo::class.java)

            return info?.just() ?: GetIncomeVerifyInfo().request().doOnNext { CacheManager.writeToCache("GetIncomeVerifyInfo" + UserService.user?.user_id, "get_income_verify", it) }
                    .httpScheduler()
                    .catchError()

        }

    fun getCanCommentMoments(): Boolean {
        return user?.let {
                // Daddies are checked against the _d restriction and all others against _b. A
                // certified user may comment when VIP, verified, or when that restriction is "0".
                val commentRestrict = if(isDaddy) parameters.moments_comment_restricted_d else parameters.moments_comment_restricted_b
                it.is_certified == "2" && (isVip || isVerified || commentRestrict == "0")
        } ?: false
    }

    fun getCanPostMoments(): Boolean {
        return user?.let {
            // Posting needs certification plus either verification or VIP; with no user it returns
            // false.
            it.is_certified == "2" && (it.is_verify == "2" || isVip)
        } ?: false
    }
    fun getRemainSuperLikeCount(): String {
        // "0" when no state is loaded. The setter below ignores writes in that case.
        return state?.super_like_count ?: "0"
    }

    fun setRemainSuperLikeCount(value: String) {
        state?.let {
            it.super_like_count = value
        }
    }

    // The forms the callers use: the flags called as functions, the properties through Java-style accessors.
    var remainSuperLikeCount: String
        @JvmName("remainSuperLikeCount") get() = getRemainSuperLikeCount()
        @JvmName("remainSuperLikeCount") set(value) = setRemainSuperLikeCount(value)
    val canPostMoments @JvmName("canPostMoments") get() = getCanPostMoments()
    val canCommentMoments @JvmName("canCommentMoments") get() = getCanCommentMoments()
    /**
     * A Kotlin property such as isDaddy already compiles to a JVM method of that name, and user to
     * getUser. These functions get different JVM names so the signatures do not clash.
     */
    @JvmName("daddy") fun isDaddy() = isDaddy
    @JvmName("baby") fun isBaby() = isBaby
    @JvmName("vip") fun isVip() = isVip
    @JvmName("male") fun isMale() = isMale
    @JvmName("certified") fun isCertified() = isCertified
    @JvmName("verified") fun isVerified() = isVerified
    @JvmName("verifyFailed") fun isVerifyFailed() = isVerifyFailed
    @JvmName("verifying") fun isVerify() = isVerify
    @JvmName("thirdUser") fun isThirdUser() = isThirdUser
    @JvmName("user") fun getUser() = user
    @JvmName("state") fun getState() = state
    @JvmName("coins") fun getCoins() = coins
    @JvmName("coins") fun setCoins(value: Int) { coins = value }
    @JvmName("sendMessagePermission") fun getSendMessagePermission() = sendMessagePermission
    @JvmName("messageUser") fun getMessageUser() = messageUser
}
