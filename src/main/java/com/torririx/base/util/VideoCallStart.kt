/*
 * Immutable value of caller, invite and callId strings plus a Long start.
 */
package com.torririx.base.util

data class VideoCallStart(val caller : String,val invite : String,val start :Long,val callId :String)
