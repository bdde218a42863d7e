/*
 * Plain class holding a position, an answer id, an anonymity flag and an anchor view, compared by
 * reference.
 */
package com.ixbeno.utils

import android.view.View

class ClickSugarTalkDetailAnswer(
    val position: Int,
    val answerId: String,
    val writerIsAnonymous: Boolean,
    val anchor: View
)
