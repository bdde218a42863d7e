/*
 * Plain class, not a data class, so two instances with equal fields are not equal.
 */
package com.ixbeno.utils

class ILikeSugarTalks( // 问题id
        val id: String,
        val like:Boolean
)
