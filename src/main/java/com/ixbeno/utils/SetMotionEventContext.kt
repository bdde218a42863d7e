/*
 * Pairs an integer event code with an Android Context as an IEvent only; as a plain class, it
 * compares equal only to itself.
 */
package com.ixbeno.utils

import android.content.Context
import com.belnovia.IEvent

class SetMotionEventContext(val event:Int, val context:Context) : IEvent
