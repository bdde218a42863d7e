/*
 * Shows a confirmation dialog that offers to spend 50 sugars to view a user's private video and
 * pictures. Pay routes are adjusted before the dialog appears, and confirming sends a
 * ViewSecretRequest.
 */
package com.ixbeno.dialog

import android.content.Context
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.user.ViewSecretRequest
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

fun showSugar50Dialog(context: Context, userId : String, video : String,coinRoute: PayRoute) {
    // The route state is reset first, and coinRoute is entered only when the balance is short. For
    // example, 49 coins enters coinRoute, while 50 or more leaves the route ignored.
    PayRouteManager.ignore()
    if(UserService.coins < 50){
        PayRouteManager.enter(coinRoute)
    }
    MaterialDialog(context).apply {
        title(R.string.view_private_video_and_pics)
        message(R.string.send_sugars_to_view_secret_vip)
        positiveButton(R.string.send_50_sugars) {
            // The subscription is added to UserService.disposables rather than tied to the dialog,
            // so the request is not cut off when the dialog closes.
            ViewSecretRequest(context, userId, video,true,coinRoute)
                    .request()
                    .subscribe()
                    .addTo(UserService.disposables)
        }
        show()
    }
}
