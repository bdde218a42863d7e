/*
 * Turns view click listeners into Flows of Int and removes the listeners when collection ends.
 */
@file:JvmName("SelectContactActivityKt")

package com.ixbeno.ui.contact

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each click emits flag; offer drops the value rather than suspending if the buffer is full.
 */
fun View.clicks(flag: Int = 0): Flow<Int> = callbackFlow {
    setOnClickListener { offer(flag) }
    awaitClose {
        setOnClickListener(null)
    }
}

fun List<View>.clicks(): Flow<Int> = callbackFlow {
    forEachIndexed { index, view ->
        view.setOnClickListener { offer(index) }
    }
    awaitClose {
        forEach {
            it.setOnClickListener(null)
        }
    }
}
