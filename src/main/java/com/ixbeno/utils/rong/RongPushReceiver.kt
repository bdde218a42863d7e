/*
 * Receives push notification callbacks from the Rong push client and returns false for both
 * arrival and click without acting on the message.
 */
package com.ixbeno.utils.rong

import android.content.Context
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class RongPushReceiver : PushMessageReceiver() {

    override fun onNotificationMessageArrived(context: Context?, pushType: PushType?, pushNotificationMessage: PushNotificationMessage?): Boolean {
        return false
    }

    override fun onNotificationMessageClicked(context: Context?, pushType: PushType?, pushNotificationMessage: PushNotificationMessage?): Boolean {
        return false
    }

}
