/*
 * Immutable question-and-answer pair shown by one profile question row.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileQuestionModel(val question: String, val answer: String) : IModel
