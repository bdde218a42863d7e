/*
 * Returns the greeting_words field of an UpdateInfo without any conversion.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object GreetingWordsOf:(UpdateInfo) -> String{
    override fun invoke(info: UpdateInfo): String = info.greeting_words
}
