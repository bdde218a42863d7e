/*
 * Looks up question text in questions_arr by parsing question_id as an index, so non-numeric or
 * out-of-range ids throw.
 */
package com.ixbeno.content.response

import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R

fun SelfQuestion.question(): String {
    val stringArray = getStringArr(R.array.questions_arr)
    return stringArray[question_id.toInt()]
}
