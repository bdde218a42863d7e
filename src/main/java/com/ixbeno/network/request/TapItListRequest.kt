/*
 * Serves a daily-limited list of TapitUser cards and reports UI states through the action
 * callback. requestList decides whether to fetch or only set a status. It weighs today's round
 * counter against maxCount, the profile checks in needComplete and a cooldown since lastTime.
 * like, block and removeItemFromCache shrink the in-memory cache, stamp lastTime and pick the next
 * status once the list is empty. Round count, last time, ad count and the first-request flag live
 * in UserService.prefs, so they persist across restarts; the cache is loaded from an encrypted
 * file on construction and written back through model.cache.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.google.gson.Gson
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.ixbeno.UserService
import com.ixbeno.content.ListResponse
import com.ixbeno.content.request.GetTapIt
import com.ixbeno.content.request.LikeUser
import com.ixbeno.content.response.TapitUser
import com.ixbeno.gson
import com.ixbeno.network.AES
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.requestList
import com.ixbeno.tapitInterval
import com.ixbeno.tapitOldRound
import com.ixbeno.tapitPerCount
import com.ixbeno.tapitRound
import com.ixbeno.tapitVipRound
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.isSameDayOfMillis
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.text.Charsets
import timber.log.Timber

/**
 * action receives the new status and lastTime each time status actually changes.
 */
class TapItListRequest(private val model: GetTapIt = GetTapIt(), private val action: (Int, Long) -> Unit = { _, _ -> }) : IListRequest<TapitUser> {

    // Status values delivered to action through the status setter.
    companion object {
        const val normal = 0
        const val loading = 1
        const val countDown = 4
        const val tomorrow = 2
        const val tomorrowUnlock = 9
        const val error = 3
        const val income = 5
        const val edu = 6
        const val lookingFor = 7
        const val contact = 8
    }

    private var requestLoading = false
    // True until the first successful fetch stores "hasRequestTapit", and set true again by
    // clearCache; while true, requestList skips the profile and cooldown gates.
    var ignoreComplete = !(UserService.prefs?.getBoolean("hasRequestTapit", false) ?: false)
    // Rounds fetched today. The getter reads the stored value, but returns 0 and writes 0 back
    // when today's yyyyMMdd date differs from that of lastTime; e.g. lastTime yesterday at 23:50
    // and now 00:10 gives 0. The backing field is written but never read.
    var current: Int = 0
        get() {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
            val current = sdf.format(System.currentTimeMillis())
            return if (current != sdf.format(lastTime)) {
                UserService.prefs?.edit()?.putInt("tapitRound", 0)?.apply()
                0
            } else {
                UserService.prefs?.getInt("tapitRound", 0) ?: 0
            }
        }
        private set(value) {
            field = value
            UserService.prefs?.edit()?.putInt("tapitRound", field)?.apply()
        }

    // Millis of the last card removal, stored as "tapitDate"; fetches do not update it, so the day
    // rollover of current and the cooldown are both measured from it.
    var lastTime: Long = 0L
        get() {
            return UserService.prefs?.getLong("tapitDate", 0) ?: 0
        }
        private set(value) {
            field = value
            UserService.prefs?.edit()?.putLong("tapitDate", field)?.apply()
        }

    // Only real changes reach action, so setting the same status twice notifies once.
    var status: Int = 0
        set(value) {
            var v = value
            // For non-VIP users, tomorrow becomes tomorrowUnlock unless "tapitAds" is dated today
            // and counts at least 5 ads; a missing entry defaults to now with 0 ads, so it yields
            // tomorrowUnlock.
            if (value == tomorrow && !UserService.isVip)
                v = if (UserService.prefs?.getString("tapitAds", "${System.currentTimeMillis()},0")?.split(",")?.get(0)?.toLong()?.let { isSameDayOfMillis(it, System.currentTimeMillis()) } == true
                        && UserService.prefs?.getString("tapitAds", "${System.currentTimeMillis()},0")?.split(",")?.get(1)?.toInt() ?: 0 >= 5)
                    tomorrow
                else
                    tomorrowUnlock
            if (field != v) {
                field = v
                action(field, lastTime)
            }
        }

    // Keeps the in-memory list and the stored copy in step; every removal and fetch goes through
    // here.
    private fun setCache(value: List<TapitUser>) {
        cache = value
        model.cache.write(value)
    }

    // "tapitAds" holds "millis,count"; this restamps the time with now and raises the count by
    // one, e.g. a stored count of 2 becomes 3.
    fun addAdCount() {
        UserService.prefs?.edit()?.putString("tapitAds", "${System.currentTimeMillis()},${adCount + 1}")?.apply()
    }

    // Daily round limit by tier, raised by one per counted ad; e.g. with adCount 2, a user who is
    // neither VIP nor certified gets tapitRound + 2.
    val maxCount: Int
        get() {
            return adCount + if (UserService.isVip) {
                tapitVipRound
            } else if (UserService.isCertified) {
                tapitOldRound
            } else {
                tapitRound
            }
        }

    // Second field of "tapitAds", 0 when missing or not a number; the stored date is not checked
    // here.
    val adCount: Int
        get() {
            return UserService.prefs?.getString("tapitAds", "${System.currentTimeMillis()},0")?.split(",")?.get(1)?.toIntOrNull() ?: 0
        }

    override fun readListFromCache(): List<TapitUser> = cache

    // Acts only when a user is signed in. The choice is sent as "1" or "2" in the background, and
    // on success the detail request's like state is updated; the card leaves the cache at once,
    // without waiting for the response.
    fun like(id: String, isLike: Boolean) {
        UserService.user?.also {
            (if (isLike) LikeUser(id, "1") else LikeUser(id, "2"))
                    .request()
                    .doOnNext { SudyDetailRequest(id).updateLike(isLike) }
                    .catchError(false)
                    .subscribe()
                    .addTo(UserService.disposables)
            setCache(cache.filter { it.user_id != id })
            lastTime = System.currentTimeMillis()
            // Once the last card is gone: under the limit, countDown starts unless a profile item
            // is missing, in which case needComplete has already set the status and the return
            // skips the assignment; at the limit, tomorrow is set, which the setter may turn into
            // tomorrowUnlock.
            if (cache.isEmpty()) {
                status = if (current < maxCount) {
                    if (!needComplete()) {
                        countDown
                    } else {
                        return
                    }
                } else {
                    tomorrow
                }
            }
        }
    }

    // Same removal and empty-list handling as like, without sending anything.
    fun removeItemFromCache(userId: String) {
        setCache(cache.filter { it.user_id != userId })
        lastTime = System.currentTimeMillis()
        if (cache.isEmpty()) {
            status = if (current < maxCount) {
                if (!needComplete()) {
                    countDown
                } else {
                    return
                }
            } else {
                tomorrow
            }
        }
    }

    // Checks in order and stops at the first missing item, setting its status as a side effect:
    // net assets for isDaddy users, education for others, looking_for, then contact info for
    // non-isDaddy users who have not pressed skip.
    private fun needComplete(): Boolean {
        if (UserService.isDaddy && UserService.user?.net_assets.isNullOrEmpty()) {
            status = income
            return true
        }
        if (UserService.isDaddy.not() && UserService.user?.education.isNullOrEmpty()) {
            status = edu
            return true
        }
        if (UserService.userProfile?.second?.looking_for.isNullOrEmpty()) {
            status = lookingFor
            return true
        }
        if (UserService.userProfile?.second?.contact_info.isNullOrEmpty() &&
                UserService.prefs?.getBoolean("clickedTapitSkip", false) != true) {
            if (UserService.isDaddy.not())  {
                status = contact
                return true
            }
        }
        return false
    }

    override fun requestList(refresh: Boolean?): Observable<List<TapitUser>> {
        // With no user, emits nothing and leaves status unchanged.
        return if (UserService.user == null) {
            Observable.empty()
        } else {
            Timber.e("request $current ${cache.isNullOrEmpty().not()}  ${cache.size}  ${tapitPerCount}")
            // A partly used batch left from an earlier round ends the day; e.g. if tapitPerCount
            // were 10 and 3 cards remain after one round, this sets tomorrow without fetching.
            if (current > 0 && cache.isNullOrEmpty().not() && cache.size < tapitPerCount) {
                status = tomorrow
                Observable.empty()
            } else {
                Timber.e("maxCount  $maxCount")
                if (current < maxCount) {
                    Timber.e("maxCount111")
                    // needComplete runs first, so its status is set even when ignoreComplete lets
                    // the fetch go ahead.
                    if (needComplete() && !ignoreComplete) return Observable.empty()
                    Timber.e("maxCount111222")
                    // The cooldown is tapitInterval seconds less one, counted from lastTime; e.g.
                    // with tapitInterval 60, a call within 59 000 ms of the last removal only sets
                    // countDown. requestLoading, set by clearCache, also bypasses it.
                    if (System.currentTimeMillis() - lastTime < (tapitInterval - 1) * 1000 && !ignoreComplete && !requestLoading) {
                        status = countDown
                        Observable.empty()
                    } else {
                        // Resetting here means only the first fetch after clearCache skips the
                        // cooldown.
                        requestLoading = false
                        status = loading
                        model.type = UserService.user?.type ?: ""
                        requestList(model) { deserialize(it) }
                                .httpScheduler()
                                .compose {
                                    if (error == RequestErrorCatch.catchNotShowError) {
                                        it.catchError(false)
                                    } else if (error == RequestErrorCatch.catchShowError) {
                                        it.catchError(true)
                                    } else {
                                        it
                                    }
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError { status = error }
                                .catchError(true)
                                .doOnNext {
                                    ignoreComplete = false
                                    UserService.prefs?.edit()?.putBoolean("hasRequestTapit", true)?.apply()
                                    UserService.requestStateInfo().catchError(false).subscribe().addTo(UserService.disposables)
                                    setCache(it)
                                    // Counts the round through the persisting setter; an empty
                                    // result still counts and ends as tomorrow.
                                    ++current
                                    status = normal
                                    Timber.e("request1 ${it.isEmpty()}")

                                    if (it.isEmpty()) {
                                        status = tomorrow
                                    }
                                }
                    }
                } else {
                    Timber.e("request2====")
                    status = tomorrow
                    Observable.empty()
                }
            }
        }

    }

    // Parses with the item type from model.responseItem(); any code other than "200" is thrown as
    // ApiThrowable carrying that code, which fails the fetch stream.
    fun deserialize(content: String): List<TapitUser> {
        val response = gson.fromJson<ListResponse<TapitUser>>(content,
                ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(model.responseItem())))
        if (response.code != "200") {
            throw ApiThrowable(response.code)
        }
        return response.data
    }

    // Same removal and empty-list handling as removeItemFromCache.
    fun block(userId: String) {
        setCache(cache.filter { it.user_id != userId })
        lastTime = System.currentTimeMillis()
        if (cache.isEmpty()) {
            status = if (current < maxCount) {
                if (!needComplete()) {
                    countDown
                } else {
                    return
                }
            } else {
                tomorrow
            }
        }
    }

    // Besides emptying the cache, sets both bypass flags so the next requestList fetches past the
    // profile and cooldown gates.
    override fun clearCache() {
        super.clearCache()
        setCache(emptyList())
        ignoreComplete = true
        requestLoading = true
    }

    // Initialized on construction, after the other properties; the file is named by the md5 of
    // model.cache.api, falling back to a random UUID name that will not exist, so the list starts
    // empty.
    private var cache: List<TapitUser> = run {
        // Reads the encrypted list stored on disk for this request; a broken file is deleted
        val info = model.cache
        val file = File(CacheManager.getDir(info.key), CacheManager.md5(info.api) ?: UUID.randomUUID().toString())
        var list: List<TapitUser>? = null
        try {
            if (file.exists()) {
                // Reads the whole file using available(), decrypts it with CacheManager's key and
                // IV, and parses it as a JSON list of TapitUser.
                list = FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(TapitUser::class.java))
                    val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                    Gson().fromJson<List<TapitUser>>(String(decrypted, Charsets.UTF_8), type)
                }
            }
        } catch (e: Exception) {
            // Any read, decrypt or parse failure deletes the file, so the next construction does
            // not hit it again, and leaves the list empty.
            if (file.exists()) {
                file.delete()
            }
            e.printStackTrace()
        }
        list ?: emptyList()
    }

}
