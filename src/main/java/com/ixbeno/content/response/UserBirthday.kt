/*
 * Computes a whole-year age from a birthday given either as a seconds timestamp or as a yyyy-MM-dd
 * string. age() prefers the timestamp and falls back to the string when the timestamp is null or
 * empty, or when computing from it fails. Both paths end in getAge(Date), which compares calendar
 * year, month and day against now.
 */
package com.ixbeno.content.response

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

interface UserBirthday {
    val birthday: String
    val birthday_timestamp: String?

    fun age(): Int {
        if (birthday_timestamp != null && !TextUtils.isEmpty(birthday_timestamp)) {
            // timestamp is in seconds
            val birthdayDate = birthday_timestamp!!.toLong() * 1000
            // A birthday later than now makes getAge throw; the exception is logged and the string
            // birthday is used instead.
            try {
                return getAge(Date(birthdayDate))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return getAge(birthday)
    }

    fun getAge(date: String): Int {
        if (TextUtils.isEmpty(date))
            // An empty string gives age 0 instead of a parse error.
            return 0

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val birthDay = format.parse(date)
        return getAge(birthDay)
    }

    fun getAge(date: Date): Int {
        val now = Calendar.getInstance()
        if (now.before(date)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        val yearNow = now.get(Calendar.YEAR)
        val monthNow = now.get(Calendar.MONTH)+1
        val dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH)

        // The same Calendar is reused, so today's fields must be read before this reassignment.
        now.time = date
        val yearBirth = now.get(Calendar.YEAR)
        val monthBirth = now.get(Calendar.MONTH)+1
        val dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH)

        var age = yearNow - yearBirth
        // One year is subtracted when this year's birthday hasn't come yet; for example, birth
        // month 6 day 15 and today month 6 day 14 lowers the year difference by one.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }

            } else {
                // monthNow<monthBirth
                age--
            }
        }
        return age
    }
}
