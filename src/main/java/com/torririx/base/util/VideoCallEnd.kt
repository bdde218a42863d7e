/*
 * Immutable value of caller and invite strings plus a Long duration.
 */
package com.torririx.base.util

data class VideoCallEnd(val caller : String,val invite : String,val duration :Long)
