package com.ixbeno

import android.content.Context
import com.google.gson.Gson
import com.ixbeno.content.response.Parameters
import com.ixbeno.network.Net
import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.utils.ex.getApp
import com.ixbeno.utils.ex.getIsoCountryCode
import java.text.SimpleDateFormat
import java.util.Locale

val gson = Gson()

@JvmName("gsonOf")
fun getGson(): Gson = gson

/** The server's policy values; their defaults until GetParameters answers (SudyApplication.onCreate). */
var parameters = Parameters()

@JvmName("parametersOf")
fun getParameters(): Parameters = parameters

val ymdFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
val mdyhmFormatter = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault())

fun isLanguageCN() = ProfileZHUtil.isCN()
fun isLanguageJA() = ProfileZHUtil.isJA()

/** Whether the user accepted the privacy agreement; kept where IMUtil.init reads it. */
var agree: Boolean
    get() = getApp().getSharedPreferences("sudy", Context.MODE_PRIVATE).getBoolean("Agree ID", false)
    set(value) = getApp().getSharedPreferences("sudy", Context.MODE_PRIVATE).edit().putBoolean("Agree ID", value).apply()

/** IM id of the support account (the one conversation that never costs, see canSendMediaMessage). */
const val contactSudyId = "336"

val countryCode: String get() = getIsoCountryCode()

val FAQ_URL: String get() = Net.FAQ_URL
val PRIVACY_POLICY: String get() = Net.PRIVACY_POLICY_URL
val TERM_OF_SERVICE: String get() = Net.TERM_OF_SERVICE_URL

/** Seconds between two tapit batches. */
val tapitInterval get() = parameters.tapit_interval.toIntOrNull() ?: 30
val tapitPerCount get() = parameters.tapit_cout_per_time.toIntOrNull() ?: 10
/** Daily tapit rounds of a new (not yet certified), a certified and a VIP user. */
val tapitRound get() = parameters.tapit_skim_through_times_new.toIntOrNull() ?: 20
val tapitOldRound get() = parameters.tapit_skim_through_times_old.toIntOrNull() ?: 10
val tapitVipRound get() = parameters.tapit_skim_through_times_vip.toIntOrNull() ?: 20
