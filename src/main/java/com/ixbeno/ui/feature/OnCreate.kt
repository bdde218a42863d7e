/*
 * Event that starts price loading and the expiry countdown.
 */
package com.ixbeno.ui.feature

object OnCreate : FeatureEvent()
