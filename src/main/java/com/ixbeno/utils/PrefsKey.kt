/*
 * Collects the string keys under which preference values are stored, a few exposed as functions
 * returning fixed strings and most as compile-time constants. Several names resolve to one string,
 * such as traceless and the private Traceless, or blokeMessage and the private BlokeMessage, so
 * each pair addresses the same stored entry.
 */
package com.ixbeno.utils

object PrefsKey {
    /**
     * Functions rather than const val, so callers invoke versionCode() instead of reading a field;
     * the key string is the same on every call.
     */
    fun versionCode() = "Version Code"
    fun pulseTime() = "Pulse Refresh Time"
    fun agreeId() = "Agree ID"
    const val uniqueId = "Unique ID"
    fun showTalkPremium() = "showTalkPremium"
    const val thirdUserId = "thirdUserId"
    const val thirdUserPlatform = "thirdUserPlatform"
    const val latitude = "latitude"
    const val longitude = "longitude"
    const val GET_LOCATION = "GetLocation"

    const val RegisterAppTime = "RegisterAppTime"
    const val EnterAppTime = "EnterAppTime"
    const val androidId = "androidId"
    const val inviteUsers = "inviteUsers"
    /**
     * Name and value differ: sendBaseSugarUsers stores under the key sendSugarUsers.
     */
    const val sendBaseSugarUsers = "sendSugarUsers"
    const val GetChineseGift = "GetChineseGift"
    const val HideComment = "HideComment"
    const val HideMoments = "HideMoments"
    const val HideMomentsComment = "HideMomentsComment"
    // 消耗的视频消息
    const val consumeVideoMins = "consumeVideoMins"
    const val remainVideoMins = "remainVideoMins"
    const val consumeMessageCount = "consumeMessageCount"
    const val remainMessageCount = "remainMessageCount"
    const val hasRequestTapit = "hasRequestTapit"
    const val tapitDate = "tapitDate"
    const val tapitAds = "tapitAds"
    const val tapitRound = "tapitRound"
    const val lastMomentsSendTime = "lastMomentsSendTime"
    const val contactAds = "contactAds"

    const val clickedTapitSkip = "clickedTapitSkip"
    const val sudy = "sudy"
    const val ChineseActivity = "ChineseActivity"

    const val KEY_USER = "user"
    const val blokeMessage = "BlokeMessage"
    /**
     * The value is spelled SugatTips; any reader must use this exact string to find existing data.
     */
    const val sugarTips = "SugatTips"
    //控制谁会看到您的故事
    const val controlWhoSeeYou = "ControlSeeYout"

    private const val Traceless = "Traceless"
    /**
     * Holds the same string as the private Traceless above, so both name one entry.
     */
    const val traceless = "Traceless"

    private const val AnswerTime = "AnswerTime"

    private const val Block = "Block"

    private const val BlokeMessage = "BlokeMessage"

    private const val ControlSeeYout = "ControlSeeYout"

    private const val HidePost = "HidePost"

    private const val SugatTips = "SugatTips"


}
