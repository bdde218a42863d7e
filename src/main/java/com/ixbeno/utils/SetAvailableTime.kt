/*
 * An IMutation holding two Int bounds; no order or range is enforced here.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetAvailableTime(val startTime: Int, val endTime: Int) : IMutation
