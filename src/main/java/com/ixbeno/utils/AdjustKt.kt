/*
 * Defines Adjust SDK events for purchase tiers and registration, plus logEvent helpers whose
 * returned action has an empty body.
 */
package com.ixbeno.utils

import com.adjust.sdk.AdjustEvent

/**
 * Each top-level val builds its AdjustEvent once, when the file's class loads, with the token
 * string as written.
 */
val daddyBuy50 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_50")
val daddyBuy700 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_700")
val daddyBuy2000 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_2000")
val daddyBuy8000 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_8000")
val daddyBuy16000 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_16000")
val babyBuy50 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_50")
val babyBuy700 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_700")
val babyBuy2000 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_2000")
val babyBuy8000 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_8000")
val babyBuy16000 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_16000")

val daddyBuy1 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_1")
val daddyBuy3 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_3")
val daddyBuy6 = AdjustEvent("ADJUST_EVENT_TOKEN_DADDY_BUY_6")
val babyBuy1 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_1")
val babyBuy3 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_3")
val babyBuy6 = AdjustEvent("ADJUST_EVENT_TOKEN_BABY_BUY_6")
val registerSuccess = AdjustEvent("ADJUST_EVENT_TOKEN_REGISTER_SUCCESS")

// Event tracking is disabled; the returned action does nothing.
fun AdjustEvent.logEvent(): () -> Unit = {
}

/**
 * Both functions take one AdjustEvent and would share a JVM signature; the rename avoids the
 * clash. It returns the action without calling it.
 */
@JvmName("logAdjustEvent")
fun logEvent(event: AdjustEvent) = event.logEvent()
