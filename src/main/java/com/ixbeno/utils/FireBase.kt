/*
 * Defines named analytics events and two ways to send them to Firebase Analytics. Each constant
 * wraps an event-name string, and two factory functions build names at call time. Callers pick an
 * event and call logEvent() to send it on every call, or logEvent(male) to send it at most once.
 * That second path is guarded by a boolean in Prefs keyed by the event name, and it adds a gender
 * suffix to the name when one is given.
 */
package com.ixbeno.utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.Prefs
import com.ixbeno.utils.ex.app

/**
 * Only the string passed in reaches Firebase; the Kotlin name is just a handle for it.
 */
val enterLogin = FireBaseEvent("enterLogin")

val enterSelectGender = FireBaseEvent("enterSelectGender")
val enterUserShow = FireBaseEvent("enterUserShow")
val enterRegister1 = FireBaseEvent("enterRegister1")
val enterRegister2 = FireBaseEvent("enterRegister2")
val enterRegister3 = FireBaseEvent("enterRegister3")
val enterRegisterEmail = FireBaseEvent("enterRegisterEmail")
val completeRegister = FireBaseEvent("completeRegister")
val enterCompleteInfo = FireBaseEvent("enterCompleteInfo")
val uploadCompleteInfo = FireBaseEvent("uploadCompleteInfo")


/**
 * From here on the names are snake_case strings that don't always match the property name, e.g.
 * signUpEnterPremiumDeem sends signup_enterpremiumredeem.
 */
val signUpEnterPremium = FireBaseEvent("signup_enterpremium")
val signUpEnterPremiumContinue = FireBaseEvent("signup_enterpremium_continue")
val signUpEnterPremiumClose = FireBaseEvent("signup_enterpremium_close")
val signUpEnterPremiumDeem = FireBaseEvent("signup_enterpremiumredeem")
val signUpEnterPremiumDeemStart = FireBaseEvent("signup_enterpremiumredeem_start")
val signUpEnterPremiumDeemClose = FireBaseEvent("signup_enterpremiumredeem_close")
val visitorPopup = FireBaseEvent("visitor_popup")
val visitorPopupTry = FireBaseEvent("visitor_popup_try")
val visitorPopupClose = FireBaseEvent("visitor_popup_close")
val upgradeNoVisitorPopup = FireBaseEvent("upgrade_novisitor_popup")
val upgradeNoVisitorContinue = FireBaseEvent("upgrade_novisitor_continue")
val upgradeNoVisitorClose = FireBaseEvent("upgrade_novisitor_close")


val viewPopularity = FireBaseEvent("popularity")
val clickUpgradePopularity = FireBaseEvent("popularity_upgrade")
val clickVerifyPopularity = FireBaseEvent("popularity_verify")
val clickEditPopularity = FireBaseEvent("popularity_profile")
val clickPostPopularity = FireBaseEvent("popularity_post")
val clickFeaturedPopularity = FireBaseEvent("popularity_featured")


val viewProfile = FireBaseEvent("profile")
val clickProfileContact = FireBaseEvent("profile_contact")
val buyProfileContactSuccess = FireBaseEvent("profile_contact_buysuccess")
val clickProfileCoin = FireBaseEvent("profile_contact_buycoin")

val popFunctionLimit = FireBaseEvent("message_limitation")
val clickMessageUpgrade = FireBaseEvent("message_upgrade")
val clickMessageContact = FireBaseEvent("message_contact")
val buyMessageContactSuccess = FireBaseEvent("message_contact_buysuccess")
val clickMessageCoin = FireBaseEvent("message_contact_buycoin")


val addStoryMoment = FireBaseEvent("story_add_moment")
val clickStoryMoment = FireBaseEvent("story_click_moment")
val addStoryStory = FireBaseEvent("story_add_story")
val clickStoryStory = FireBaseEvent("story_click_story")
val viewStoryPost = FireBaseEvent("story_post")
val clickStoryRecord = FireBaseEvent("story_post_recording")
val clickStoryText = FireBaseEvent("story_post_addwords")
val clickStoryPost = FireBaseEvent("story_post_publish")
val playStory = FireBaseEvent("story_play")
val clickStoryToProfile = FireBaseEvent("story_play_profile")
val clickStoryLike = FireBaseEvent("story_play_like")
val addStoryMyStory = FireBaseEvent("story_add_mystory")
val clickStoryProfile = FireBaseEvent("story_click_profile")
val viewMyStory = FireBaseEvent("story_mystory")
/**
 * Uses the popularity_ prefix although it is listed with the story events.
 */
val clickStoryPopularity = FireBaseEvent("popularity_poststory")


val clickTapitSuperLike = FireBaseEvent("tapit_superlike")



val clickSuperLikeSend = FireBaseEvent("superlike_send")

/**
 * No separator goes before the number, so clickSuperLikeWord(3) gives superlike_word3; each call
 * builds a new event object.
 */
fun clickSuperLikeWord(number: Int): FireBaseEvent {
    return FireBaseEvent("superlike_word" + number)
}

/**
 * Appends the string unchanged after an underscore: "10" gives superlike_coin_10.
 */
fun clickBuySuperLike(superLikeCount: String): FireBaseEvent {
    return FireBaseEvent("superlike_coin_" + superLikeCount)
}

// Logs the event only once per install, suffixed by gender when known
fun FireBaseEvent.logEvent(male: Boolean?) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    // The Prefs key is the bare event name, so one flag covers all three gender variants: after
    // enterLogin.logEvent(true) sends enterLogin_Daddy, a later enterLogin.logEvent(false) sends
    // nothing.
    val had = Prefs.getBoolean(value, false)
    if (!had) {
        Prefs.edit().putBoolean(value, true).apply()
        if (male == false) firebaseAnalytics.logEvent(value + "_Baby", null)
        else if (male == true) firebaseAnalytics.logEvent(value + "_Daddy", null)
        else firebaseAnalytics.logEvent(value, null)
    }
}

/**
 * Unlike the overload above, this sends on every call, uses the bare name, and neither reads nor
 * writes Prefs.
 */
fun FireBaseEvent.logEvent() {
    FirebaseAnalytics.getInstance(app).logEvent(value, null)
}
