/*
 * Shows a borderless dialog that plays a Lottie animation and closes by itself. Once the
 * composition loads, a post delayed by the composition's duration dismisses the dialog and then
 * calls cancel.
 */
package com.ixbeno.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.airbnb.lottie.LottieAnimationView
import com.ixbeno.R

fun Context.showSuperLikeAnimation(cancel: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    val view = LayoutInflater.from(this).inflate(R.layout.dialog_super_like_animation, null)
    val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)

    // Close the dialog once the animation has played through
    animationView.addLottieOnCompositionLoadedListener { composition ->
        val duration = composition.duration.toLong()
        // The duration is in milliseconds, so a 1500 ms animation closes the dialog 1.5 s after
        // loading.
        view.postDelayed({
            dialog.dismiss()
            cancel()
        }, duration)
    }


    dialog.setContentView(view)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // Back presses and outside taps are ignored, so the timed post is the only thing that closes
    // it.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    dialog.show()
}
