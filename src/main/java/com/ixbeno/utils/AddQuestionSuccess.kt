/*
 * Carries an id, question and answer together as one value-compared data class.
 */
package com.ixbeno.utils

data class AddQuestionSuccess(
    val id: String,
    val question: String,
    val answer: String
)
