/*
 * Plain class carrying a position, an Int comment, answer and user ids, a username and an
 * anonymity flag.
 */
package com.ixbeno.utils

class ClickSugarTalkDetailComment(
    val position: Int,
    val comment: Int,
    val answerId: String,
    val userId: String,
    val username: String,
    val writerIsAnonymous: Boolean
)
