/*
 * Plain holder of one commentId; not a data class, so equality is identity.
 */
package com.ixbeno.utils

class DeleteMomentsCommentEvent(val commentId: String)
