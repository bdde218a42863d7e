/*
 * Turns Int resource ids and dp or sp counts into strings, drawables, colors, pixel sizes and URIs
 * through BaseApplication.context. Each property form delegates to its function. The JvmName on
 * each getter keeps it apart from the same-named function, since both would otherwise compile to
 * getString(int) and the like.
 */
@file:JvmName("IntExKt")

package com.torririx.base.util.ex

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.torririx.base.BaseApplication

// Int 资源转换 string drawable color size

fun Int.getString() = BaseApplication.context.getString(this)

fun Int.getStringArr() = BaseApplication.context.resources.getStringArray(this)

fun Int.getDrawable(): Drawable? = ContextCompat.getDrawable(
        BaseApplication.context, this)

fun Int.getColor() = ContextCompat.getColor(
        BaseApplication.context, this)

/**
 * 获取资源中的值
 */
fun Int.getSize() = BaseApplication.context.resources.getDimensionPixelSize(this)

/**
 * 获取资源中的值
 */
fun Int.getDimen() = this * BaseApplication.context.resources.displayMetrics.density

/**
 * 获取uri
 */
fun Int.getUri(): Uri {
    return Uri.parse("android.resource://" + BaseApplication.context.packageName
            + "/" + this)
}

/**
 * dp 转 px
 */
val Int.px
    get() = this * BaseApplication.context.resources.displayMetrics.density

/**
 * sp 转 px
 */
val Int.spPx
    get() = this * BaseApplication.context.resources.displayMetrics.scaledDensity

/**
 * dp 转 px, as a function
 */
@JvmName("pxOf")
fun Int.getPx() = px

// Property forms of the getters above

val Int.string: String
    @JvmName("string") get() = getString()

val Int.color: Int
    @JvmName("color") get() = getColor()

val Int.drawable: Drawable?
    @JvmName("drawable") get() = getDrawable()

val Int.stringArr: Array<String>
    @JvmName("stringArr") get() = getStringArr()
