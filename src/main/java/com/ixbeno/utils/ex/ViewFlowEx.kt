/*
 * View helpers for click streams and margins: clicks wraps a click listener in a callbackFlow,
 * companionClicks gates an Observable of taps on parameters.companion_is_close, and updateMargin
 * rewrites margins when the layout params support them.
 */
package com.ixbeno.utils.ex

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.parameters

import io.reactivex.Observable

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        offer(Unit)
    }
    // When collection ends, the listener is cleared, so the view no longer sends clicks into the
    // closed channel.
    awaitClose { setOnClickListener(null) }
}

fun View.companionClicks(): Observable<Unit> =
    clicks()
        .doOnNext {
            // When companion_is_close is "1", a tap only posts a toast; the filter passes taps
            // only for "0", so any other value emits nothing.
            if (parameters.companion_is_close == "1") post(
                ShowFailedToast(getString(R.string.companion_close_action_toast))
            )
        }
        .filter { parameters.companion_is_close == "0" }

/**
 * Each omitted side defaults to its current margin, or 0 when the params are not
 * MarginLayoutParams; such views are left unchanged.
 */
fun View.updateMargin(
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
) {
    when(this.layoutParams) {
        is ViewGroup.MarginLayoutParams -> {
            with((this.layoutParams as (ViewGroup.MarginLayoutParams))) {
                topMargin = top
                leftMargin = left
                bottomMargin = bottom
                rightMargin = right
                // Reassigning layoutParams makes the view request a new layout with the changed
                // margins.
                this@updateMargin.layoutParams = this
            }
        }
        is ConstraintLayout.LayoutParams -> {
            with((this.layoutParams as (ConstraintLayout.LayoutParams))) {
                topMargin = top
                leftMargin = left
                bottomMargin = bottom
                rightMargin = right
                this@updateMargin.layoutParams = this
            }
        }
    }
}
