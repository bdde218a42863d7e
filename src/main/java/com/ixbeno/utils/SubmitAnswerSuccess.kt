/*
 * Value object that is both an IMutation and an IEvent, keyed by a topic id.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SubmitAnswerSuccess(val topicId: String): IMutation, IEvent {
}
