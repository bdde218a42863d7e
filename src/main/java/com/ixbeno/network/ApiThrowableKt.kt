/*
 * Extension helpers that turn an error code string into an ApiThrowable.
 */
@file:JvmName("ApiThrowableKt")

package com.ixbeno.network

fun String.throwable() = ApiThrowable(this)

fun String.throwable(message: String) = ApiThrowable(this,  message)

fun Throwable.post() {
}
