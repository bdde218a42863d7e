/*
 * Holds a send outcome as two String fields, succeed and has_sugar.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class SendSugarResult(val succeed: String, val has_sugar: String) :
    BaseContent()
