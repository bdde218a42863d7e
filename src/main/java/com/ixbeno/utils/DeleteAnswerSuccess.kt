/*
 * Data class pairing an id with a talkId, marked as an IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class DeleteAnswerSuccess(val id: String, val talkId: String) : IMutation
