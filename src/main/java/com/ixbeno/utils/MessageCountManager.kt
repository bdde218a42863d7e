/*
 * Tracks how many text messages and video-chat minutes the current user has left, and how much of
 * each has been spent per other user but not yet reported. Counters and pending maps live in this
 * object and are mirrored into UserService.prefs on each change. initCount restores that state and
 * returns a stream that bills ended calls and uploads pending minutes. listen returns a stream
 * that uploads pending text usage. Both streams act only while subscribed, reacting to events
 * posted by consumeMessage and consumeVideoMessage.
 */
package com.ixbeno.utils

import com.torririx.base.util.VideoCallEnd
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.request.UseTextConsumeMessage
import com.ixbeno.content.request.UseTextConsumeMessageModel
import com.ixbeno.content.request.UseVideoConsumeChat
import com.ixbeno.content.request.UseVideoConsumeChatModel
import com.ixbeno.gson
import com.ixbeno.network.request.GetCoinMallItemRequest
import com.ixbeno.network.request.UseTextMessageRequest
import com.ixbeno.network.request.UseVideoChatRequest
import com.ixbeno.network.request.user.ConsumeTimesRequest
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

object MessageCountManager {

    /**
     * Pending text messages per recipient id, sent whole by UseTextMessageRequest and restored
     * from "consumeMessageCount" by initMessageCount.
     */
    private var consumeCount = mutableMapOf<String, Int>()
    /**
     * Ids of users already messaged; membership decides whether consumeMessage posts
     * FirstConsumeTextMessage.
     */
    private var consumeSet = mutableSetOf<String>()
    var remainMessageCount: Int = 0
        /**
         * Each assignment also writes prefs, so on the next initCount a stored count wins over the
         * server state value.
         */
        private set(value) {
            field = value
            Timber.e("remainMessageCount  $value ${UserService.prefs}")
            UserService.prefs?.edit()?.putInt("remainMessageCount", value)?.apply()
        }

    /**
     * Pending video minutes per other user, sent whole by UseVideoChatRequest.
     */
    private var consumeMins = mutableMapOf<String, Int>()
    var remainVideoChatMin: Int = 0
        private set(value) {
            field = value
            UserService.prefs?.edit()?.putInt("remainVideoMins", value)?.apply()
        }

    /**
     * While false, the VideoCallEnd stream in initCount bills nothing.
     */
    var isConsumeMins = false

    /**
     * Call before consumeMessage or listen so the maps and counters hold restored values.
     */
    fun initCount(): Observable<Unit> {
        initMessageCount()
        initVideoCount()
        consumeSet = mutableSetOf()
        ConsumeTimesRequest().readListFromCache().forEach {
            if (it.isText()) {
                consumeSet.add(it.user_id)
            }
        }

        val prefs = UserService.prefs

        // The state value is parsed only when prefs have no key; an unparsable value becomes 0.
        remainMessageCount = if (prefs?.prefs?.contains("remainMessageCount") == true) prefs?.getInt("remainMessageCount", 0)
            ?: 0 else UserService.state?.message_count?.toIntOrNull() ?: 0

        remainVideoChatMin = if (prefs?.prefs?.contains("remainVideoMins") == true) prefs?.getInt("remainVideoMins", 0)
            ?: 0 else UserService.state?.video_message_mins?.toIntOrNull() ?: 0

        Timber.e("剩余数量  $remainMessageCount  $remainVideoChatMin")


        // Only calls placed by this user pass the filter, so the id chosen below is normally the
        // invitee. Duration is in milliseconds and truncated to whole minutes: 150000 ms gives 2,
        // while 30000 ms gives 0 and is raised to 1.
        val cut = VideoCallEnd::class.java.toObservable()
                .doOnNext { Timber.e("$it   ${UserService.user?.user_id}") }
                .filter { isConsumeMins && it.caller == UserService.user?.user_id }
                .doOnNext { video ->
                    // Charge at least one minute per call, billed to the other party
                    val mins = Math.max(video.duration / 1000 / 60, 1)
                    val id =
                            if (video.caller != UserService.user?.user_id)
                                video.caller
                            else if (video.invite != UserService.user?.user_id)
                                video.invite
                            else ""
                    if (id.isNotEmpty())
                        consumeVideoMessage(id, mins.toInt())

                }

        // Each posted ConsumeVideo sends the whole consumeMins map, then blanks the stored JSON.
        val consumeVideo = ConsumeVideo::class.java.toObservable()
                .flatMap { UseVideoChatRequest(consumeMins).request() }
                .doOnNext { UserService.prefs?.edit()?.putString("consumeVideoMins", "")?.apply() }

        // The merged stream emits Unit for each item from any source and terminates if any source
        // errors.
        return Observable.merge(
                cut,
                consumeVideo,
                GetCoinMallItemRequest().requestList(),
                ConsumeTimesRequest().requestList()
        )
                .map { Unit }

    }

    /**
     * throttleLast keeps only the last event in each two-minute window, so a burst of
     * consumeMessage calls becomes one upload.
     */
    fun listen(): Observable<Unit> {
        return ConsumeTextMessage::class.java.toObservable()
                .doOnNext { Timber.e("===========") }
                .throttleLast(2, TimeUnit.MINUTES)
                .flatMap { consumeTextMessage() }
                .map { Unit }
    }

    private fun consumeTextMessage(): Observable<Unit> {
        // Skips the request when nothing is pending.
        return if (consumeCount.values.sum() > 0) {
            UseTextMessageRequest(consumeCount).request()
                    .map { Unit }
        } else Unit.just()
    }

    private fun initMessageCount() {
        consumeCount = mutableMapOf()
        try {
            // If the stored JSON cannot be read, the exception is swallowed and the map stays
            // empty; entries with unparsable or non-positive counts are dropped.
            gson.fromJson(UserService.prefs?.getString("consumeMessageCount", "") ?: "", UseTextConsumeMessageModel::class.java)
                    .list
                    .forEach {
                        val count = it.times_consumed?.toIntOrNull() ?: 0
                        if (count > 0)
                            consumeCount[it.to_user_id] = count
                    }
        } catch (e: Exception) {
        }
    }

    private fun initVideoCount() {
        consumeMins = mutableMapOf()
        try {
            gson.fromJson(UserService.prefs?.getString("consumeVideoMins", "") ?: "", UseVideoConsumeChatModel::class.java)
                    .list
                    .forEach {
                        val count = it.minutes_consumed?.toIntOrNull() ?: 0
                        if (count > 0)
                            consumeMins[it.to_user_id] = count
                    }
        } catch (e: Exception) {
        }

    }

    /**
     * Returns false and changes nothing when no messages remain. Otherwise it decrements, adds one
     * pending message for userId, persists the map, and posts AllTextMessageConsumed once the
     * count reaches 0.
     */
    fun consumeMessage(userId: String): Boolean {
        return if (Timber.e("消耗消息 $remainMessageCount").run { remainMessageCount >= 1 }) {
            remainMessageCount = remainMessageCount.dec()
            consumeCount[userId] = (consumeCount[userId] ?: 0).inc()
            if (userId !in consumeSet) {
                consumeSet.add(userId)
                FirstConsumeTextMessage(userId).post()
            }
            Timber.e("发一个 post")
            ConsumeTextMessage.post()
            UserService.prefs?.edit()?.putString("consumeMessageCount", gson.toJson(UseTextConsumeMessageModel(consumeCount.map { UseTextConsumeMessage(it.key, it.value.toString()) })))?.apply()
            if (remainMessageCount == 0)
                AllTextMessageConsumed.post()
            true
        } else {
            false
        }
    }

    /**
     * Nothing here stops remainVideoChatMin from going below zero.
     */
    private fun consumeVideoMessage(userId: String, mins: Int) {
        remainVideoChatMin -= mins
        consumeMins[userId] = (consumeMins[userId] ?: 0) + mins
        UserService.prefs?.edit()?.putString("consumeVideoMins", gson.toJson(UseVideoConsumeChatModel(consumeMins.map { UseVideoConsumeChat(it.key, it.value.toString()) })))?.apply()
        ConsumeVideo.post()
    }

    /**
     * True only while messages remain and userId was messaged before.
     */
    fun hasConsumeText(userId: String): Boolean {
        return remainMessageCount > 0 && consumeSet.contains(userId)
    }


    /**
     * Example: count 10 with 3 pending gives 7; with consume true, pending is cleared first,
     * giving 10.
     */
    fun setMessageCount(count: Int, consume: Boolean) {
        if (consume) {
            consumeCount.clear()
            UserService.prefs?.edit()?.putString("consumeMessageCount", "")?.apply()
        }
        remainMessageCount = count - consumeCount.values.sum()
    }

    /**
     * Same arithmetic as setMessageCount, applied to minutes.
     */
    fun setVideoMins(count: Int, consume: Boolean) {
        if (consume)
            consumeMins.clear()
        remainVideoChatMin = count - consumeMins.values.sum()
    }

    /**
     * Marks users as already messaged without posting FirstConsumeTextMessage.
     */
    fun addConsume(users: List<String>) {
        consumeSet.addAll(users)
    }


}
