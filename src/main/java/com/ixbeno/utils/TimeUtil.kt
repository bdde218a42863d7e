/*
 * Converts an hour of the day from a named time zone into the device's time zone.
 */
package com.ixbeno.utils

import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Int.toLocalHour(timeZone:String):Int{
    // Adds the raw offset gap in whole hours and wraps to 0..23: 22 from UTC on a +8 device gives
    // 30 rem 24 = 6; 2 from +8 on a UTC device gives -6, so 18. Raw offsets ignore daylight
    // saving, and half-hour gaps are truncated.
    return this.plus(TimeUnit.MILLISECONDS.toHours((TimeZone.getDefault().rawOffset - TimeZone.getTimeZone(timeZone).rawOffset).toLong()).toInt()).rem(24).let { if (it<0) it.plus(24) else it }
}
