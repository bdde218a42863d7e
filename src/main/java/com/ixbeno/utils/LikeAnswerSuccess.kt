/*
 * Data class implementing IMutation and IEvent, compared by answer id and like flag.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class LikeAnswerSuccess(val answerId: String, val like: Boolean) : IMutation, IEvent
