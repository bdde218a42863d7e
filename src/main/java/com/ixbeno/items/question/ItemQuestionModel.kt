/*
 * Holds one question-and-answer pair as a list item model.
 */
package com.ixbeno.items.question

import com.belnovia.IModel

data class ItemQuestionModel(val question: Pair<String, String>) : IModel
