package com.ixbeno.utils

/*
 * The JVM getter names of event names in FireBase.kt, as some callers call them.
 */

fun getClickProfileCoin() = clickProfileCoin
fun getClickMessageCoin() = clickMessageCoin
fun getClickMessageContact() = clickMessageContact
fun getClickMessageUpgrade() = clickMessageUpgrade
fun getBuyMessageContactSuccess() = buyMessageContactSuccess
fun getBuyProfileContactSuccess() = buyProfileContactSuccess
fun getPopFunctionLimit() = popFunctionLimit
fun getVisitorPopup() = visitorPopup
fun getVisitorPopupClose() = visitorPopupClose
fun getVisitorPopupTry() = visitorPopupTry
fun getSignUpEnterPremiumContinue() = signUpEnterPremiumContinue
fun getUpgradeNoVisitorContinue() = upgradeNoVisitorContinue
fun getEnterCompleteInfo() = enterCompleteInfo
fun getUploadCompleteInfo() = uploadCompleteInfo
