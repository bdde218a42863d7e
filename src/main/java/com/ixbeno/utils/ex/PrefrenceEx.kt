/*
 * Reads and writes a few app settings in private SharedPreferences. The CDN value and the email
 * subscription flag live in SUDY_CONFIG, and profile completion progress lives in SUDY_USER. Each
 * getter returns a default when its key is missing.
 */
package com.ixbeno.utils.ex

import android.content.Context

private const val CHINESE_CDN = "CHINESE_CDN_"
private const val SUDY_CONFIG = "SUDY_CONFIG"
private const val NEAR_BY = "NEAR_BY"
private const val PROFILE_COMPLETED = "PROFILE_COMPLETED"
private const val SUDY_USER = "SUDY_USER"
private const val EmailSubscription = "EmailSubscription"

/**
 * Returns 0 when never set.
 */
fun isCdn(): Int {
    return app.getSharedPreferences(SUDY_CONFIG, Context.MODE_PRIVATE).getInt(
        CHINESE_CDN,
        0
    )
}

fun setCdn(value: Int) {
    // apply() updates memory at once and writes to disk in the background, so an immediate read
    // sees the new value.
    app.getSharedPreferences(SUDY_CONFIG, Context.MODE_PRIVATE).edit().apply {
        putInt(CHINESE_CDN, value)
        apply()
    }
}

private const val MOMENTS_SETTING = "MOMENTS_SETTING"
private const val CONTACT_VIEW_USER = "CONTACT_VIEW_USER"
private const val SECRET_VIEW_USER = "SECRET_VIEW_USER"


/**
 * 获取用户资料完成进度
 */
fun getCompletedProgress(): Int {
    return app.getSharedPreferences(SUDY_USER, Context.MODE_PRIVATE).getInt(
        PROFILE_COMPLETED,
        0
    )
}

/**
 * 保存用户资料完成进度
 */
fun setCompletedProgress(value: Int) {
    app.getSharedPreferences(SUDY_USER, Context.MODE_PRIVATE).edit().apply {
        putInt(PROFILE_COMPLETED, value)
        apply()
    }
}

/**
 * Defaults to true, so a user counts as subscribed until set otherwise.
 */
fun isEmailSubscription(): Boolean {
    return app.getSharedPreferences(SUDY_CONFIG, Context.MODE_PRIVATE).getBoolean(
        EmailSubscription, true
    )
}

fun setEmailSubscription(value: Boolean) {
    app.getSharedPreferences(SUDY_CONFIG, Context.MODE_PRIVATE).edit().apply {
        putBoolean(EmailSubscription, value)
        apply()
    }
}
