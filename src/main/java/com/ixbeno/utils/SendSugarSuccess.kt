/*
 * An IEvent pairing a Sugar with a userId; equality compares both values.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.ixbeno.content.response.Sugar

data class SendSugarSuccess(val sugar: Sugar,val userId: String) : IEvent
