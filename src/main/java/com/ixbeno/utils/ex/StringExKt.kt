/*
 * String helpers used for display text. They format second-level Unix timestamps as relative or
 * calendar text, meters as kilometer text, and comma-separated language codes as names via
 * Translator. They also test a few fixed flag values. The relative-time helpers clamp future
 * timestamps to zero and bucket the elapsed minutes into minutes, hours, days or weeks.
 */
package com.ixbeno.utils.ex

import android.text.format.DateFormat
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.isLanguageCN
import com.ixbeno.utils.Translator
import com.ixbeno.ymdFormatter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Only the exact string "1" counts as true.
 */
fun String.isTrue(): Boolean = this == "1"

/**
 * Seconds are multiplied by 1000 to get milliseconds, and a non-numeric receiver makes toLong
 * throw.
 */
fun String.YMD(): String = ymdFormatter.format(this.toLong() * 1000)

/**
 * 获得距离的展示文案
 */
fun String.getDistance(): String = when (this) {
    "999999999" -> ""//距离未知
    else -> {
        try {
            // The value is in meters, and any parse failure falls to the catch, which returns
            // "0.01km".
            val distance = this.toFloat()
            if (distance == 0F) {
                "0.01km"
            } else {
                val distanceKM = distance / 1000.0f
                // For example, 50 m gives 0.05 km and returns "0.01km", 1234 m gives "1.23km", and
                // 15000 m gives "15km".
                if (distanceKM < 0.1) {
                    "0.01km"
                } else {
                    if (distance > 10000)
                        "${distanceKM.toInt()}km"
                    else
                        "${DecimalFormat("#.##").format(distanceKM)}km"
                }
            }
        } catch (e: Exception) {
            "0.01km"
        }
    }
}

/**
 * 获得时间差值的文案
 * n分钟前，n小时前，n天前，近期
 */
fun String.getTimeInterval(): String {
    //work for timestamp,把时间戳这种精确到秒的数字转换为n分钟前,n小时前,n天前,近期
    val inteval = System.currentTimeMillis() / 1000 - this.toInt()
    // Future timestamps give a negative interval, which is clamped to 0. The receiver must fit in
    // an Int.
    val mins: Long = (if (inteval < 0) 0 else inteval) / 60
    return if (mins < 60) {
        // Under one minute shows as 1. For example, 7200 seconds is 120 minutes, which lands in
        // the hour bucket as 2. 1440 minutes is a day and 10080 is a week.
        val min = if (mins < 1) 1 else mins
        String.format(getString(R.string.near_by_min), min)
    } else if (mins < 1440) {
        val h = mins / 60
        String.format(getString(R.string.near_by_h), h)
    } else if (mins < 10080) {
        val days = mins / 1440
        String.format(getString(R.string.near_by_d), days)
    } else {
        getString(R.string.near_by_recent)
    }
}

/**
 * 获得时间差值的文案
 * n分钟前,n小时前,n天前,n周前,近期
 */
fun String.getTimeMomentsInterval(): String {
    //把时间戳这种精确到秒的数字转换为n分钟前,n小时前,n天前,n周前,近期
    val inteval = System.currentTimeMillis() / 1000 - this.toInt()
    val mins: Long = (if (inteval < 0) 0 else inteval) / 60
    // For example, 20160 minutes gives 2 weeks. Shorter spans go to getTimeInterval, which reads
    // the clock again.
    return if (mins >= 60 * 24 * 7) {//超过一周不展示xx分钟前、xx小时前、xx天前
        val weeks = mins / (60 * 24 * 7)
        String.format(getString(R.string.moment_comment_w), weeks)
    } else {
        getTimeInterval()
    }
}

/**
 * 获得时间差值的文案
 * n分钟前,n小时前,n天前,n周前
 */
fun String.getTimeStoryInterval(): String {
    //把时间戳这种精确到秒的数字转换为n分钟前,n小时前,n天前,n周前
    val inteval = System.currentTimeMillis() / 1000 - this.toInt()
    val mins: Long = (if (inteval < 0) 0 else inteval) / 60
    // These are the same buckets as getTimeInterval, but anything past a week shows a week count
    // instead of the recent text.
    return if (mins < 60) {
        val min = if (mins < 1) 1 else mins
        String.format(getString(R.string.min_ago), min)
    } else if (mins < 24 * 60) {
        val h = mins / 60
        String.format(getString(R.string.h_ago), h)
    } else if (mins < 24 * 60 * 7) {
        val days = mins / (24 * 60)
        String.format(getString(R.string.day_ago), days)
    } else {
        val weeks = mins / (60 * 24 * 7)
        String.format(getString(R.string.week_ago), weeks)
    }
}

fun String.isSudy(): Boolean = this == "558298" || this == "336" || this == "330651"

fun String.isMomentsPush(): Boolean = this == "3269"

fun String.toHeaderUppercase(): String {
    // Needs a non-empty receiver for substring(0,1). Only the first character is upper-cased.
    return this.substring(0,1).toUpperCase() + this.substring(1)
}

fun String.isSecret(): Boolean {
    // An empty string also counts as secret.
    return this == "No Disclosure" || this == "保密" || this == "Other" || this == ""
}

const val MILLIS_IN_DAY = 1000L * 60 * 60 * 24
const val SECONDS_IN_DAY = 60 * 60 * 24

/**
 * 将秒级时间戳格式化: 当天为HH:mm, 当年为MM-dd, 其他为yyyy-MM-dd
 */
fun String.time(): String {
    val t = this.toLong() * 1000
    // A timestamp on the current local day shows only HH:mm.
    return if (isSameDayOfMillis(t, System.currentTimeMillis())) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(t)
    } else {
        val currentCS = Calendar.getInstance()
        val nowCS = Calendar.getInstance().apply { timeInMillis = t }
        if ((currentCS.get(Calendar.YEAR) == nowCS.get(Calendar.YEAR))) {
            SimpleDateFormat("MM-dd", Locale.getDefault()).format(t)
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(t)
        }
    }
}

/**
 * 用于对比两个时间戳是否在同一天.
 *
 * @param ms1
 * 时间戳, 单位为毫秒
 * @param ms2
 * 时间戳, 单位为毫秒
 */
fun isSameDayOfMillis(ms1: Long, ms2: Long): Boolean {
    // Timestamps more than a day apart are rejected first, and the rest are compared by local day
    // index.
    val interval = ms1 - ms2
    return interval < MILLIS_IN_DAY && interval > -1L * MILLIS_IN_DAY && toDay(ms1) == toDay(
            ms2)
}

/**
 * 获取时间戳的 day
 *
 * @param millis
 * 时间戳, 单位为毫秒
 */
fun toDay(millis: Long): Long {
    // The offset includes daylight saving at that instant. Adding it shifts UTC milliseconds to
    // local time before dividing into whole days.
    val offset = TimeZone.getDefault().getOffset(millis)
    return (millis + offset) / (1000 * 60 * 60 * 24)
}


fun String.addPrefix(prefix: CharSequence): String =
        if (startsWith(prefix) || isEmpty())
            this
        else
            prefix.toString() + this

fun String.dayAgo(): String {
    // Seconds from 0 to 59 give "now". Up to 3 days give a minute, hour or day count, so 200000
    // seconds gives 2 days. Older or future timestamps fall through to a calendar date.
    val seconds = (System.currentTimeMillis() / 1000 - this.toInt()).toInt()
    if (seconds >= 0 && seconds < 60) return getString(R.string.now)
    if (1 <= seconds && seconds < 60 * 60) return String.format(getString(R.string.min_ago),
            seconds / 60)
    if (60 * 60 <= seconds && seconds < 24 * 60 * 60) return String.format(getString(R.string.h_ago),
            seconds / 60 / 60)
    if (seconds < 24 * 60 * 60 * 3 && seconds >= 24 * 60 * 60) return String.format(
            getString(R.string.day_ago),
            seconds / 60 / 60 / 24)
    val calendar = Calendar.getInstance().apply { timeInMillis = this@dayAgo.toLong() * 1000 }
    return if (isLanguageCN()) {
        // Chinese adds the 日 day suffix after the day number.
        DateFormat.format("MMM d日", calendar.time).toString()
    } else {
        DateFormat.format("MMM d", calendar.time).toString()
    }
}

fun String.localLanguage(): CharSequence {
    if (this.isEmpty()) return ""
    // Empty segments are skipped, so "en,,zh" yields two names. Each name is preceded by a comma,
    // and the leading one is removed at the end.
    val split = split(",")
    val stringBuilder = StringBuilder()
    split.forEach {
        if (it.isNotEmpty()) {
            stringBuilder.append(",").append(Translator.getLanguage(it))
        }
    }
    return stringBuilder.removePrefix(",")
}
