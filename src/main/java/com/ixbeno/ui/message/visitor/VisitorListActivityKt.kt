/*
 * Helpers that pair two views with `and` and give every view in a list one shared click action.
 */
@file:JvmName("VisitorListActivityKt")

package com.ixbeno.ui.message.visitor

import android.view.View

infix fun View.and(view: View) = listOf<View>(this, view)

fun List<View>.onClick(listener: () -> Unit) {
    forEach {
        it.setOnClickListener {
            listener()
        }
    }
}
