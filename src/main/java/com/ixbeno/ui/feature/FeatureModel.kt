/*
 * Holds the mutable feature screen state: the price list, a loading flag, and the time left before
 * expiry split into days, hours, minutes and seconds. The constructor fills the countdown from an
 * expiry timestamp, and FeatureViewModel.scan overwrites the fields later.
 */
package com.ixbeno.ui.feature

import com.belnovia.IModel
import com.ixbeno.content.response.FeaturePrice

class FeatureModel(prices: List<FeaturePrice>,expiryDate:String?) : IModel {

    var progress = false
    var prices = prices
    var day = 0
    var hour = 0
    var mins = 0
    var seconds = 0

    init {
        // expiryDate is a Unix timestamp in seconds; split the remaining time into day/hour/min/sec
        if(expiryDate != null && expiryDate.isNotEmpty()){
            val currentTime = System.currentTimeMillis() / 1000
            // A negative value means the expiry is still in the future; a non-numeric string makes
            // toLong throw.
            val timeLeft = currentTime - expiryDate.toLong()
            if (timeLeft < 0) {
                // For example, 90061 seconds left splits into day 1, hour 1, mins 1 and seconds 1.
                val expiryTime = expiryDate.toLong() - System.currentTimeMillis() / 1000
                day = (expiryTime / 24 / 60 / 60).toInt()
                hour = ((expiryTime - day * (24 * 60 * 60)) / (60 * 60)).toInt()
                mins = ((expiryTime - (day * (24 * 60 * 60) + hour * 60*60)) / 60).toInt()
                seconds = (expiryTime % 60).toInt()
            } else {
                // An expiry that has passed leaves all four fields at zero, so the countdown does
                // not tick.
                day = 0
                hour = 0
                mins = 0
                seconds = 0
            }
        } else {
            day = 0
            hour = 0
            mins = 0
            seconds = 0
        }
    }
}
