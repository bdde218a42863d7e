package com.ixbeno.utils.ex

import android.content.Context
import com.ixbeno.widgets.CameraView
import java.io.File

/*
 * The names the callers use for declarations that stand in this package under another form: the
 * property form of a getter function, the JVM getter name of a property, and the static form of an
 * extension (receiver as first argument). Kept in their own file so that their JVM names do not
 * clash with the declarations they join.
 */

val app get() = getApp()

val languages: String get() = getLanguages()

val timeZone: String get() = getTimeZone()

fun getLaTitude() = laTitude

fun getLonGitude() = lonGitude

fun Throwable.getApiMessage() = apiMessage

@JvmName("apiMessageOf")
fun getApiMessage(t: Throwable) = t.apiMessage

val String.timeInterval get() = getTimeInterval()

val String.timeStoryInterval get() = getTimeStoryInterval()

fun toHeaderUppercase(s: String) = s.toHeaderUppercase()

fun getDistance(s: String) = s.getDistance()

fun time(s: String) = s.time()

fun dayAgo(s: String) = s.dayAgo()

@JvmName("timeIntervalOf")
fun getTimeInterval(s: String) = s.getTimeInterval()

@JvmName("timeStoryIntervalOf")
fun getTimeStoryInterval(s: String) = s.getTimeStoryInterval()

fun getTimeMomentsInterval(s: String) = s.getTimeMomentsInterval()

fun isSecret(s: String) = s.isSecret()

fun goToRate(context: Context) = context.goToRate()

fun compress(files: List<File>) = files.compress()

fun takePicture(view: CameraView, file: File) = view.takePicture(file)

fun isOpenGPS() = isOpenGPS
