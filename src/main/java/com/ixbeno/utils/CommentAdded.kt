/*
 * Data class that is both an IMutation and an IEvent, pairing a moments id with its new comment.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.ixbeno.content.response.MomentsComment

data class CommentAdded(val momentsId: String, val comment: MomentsComment) : IMutation, IEvent
