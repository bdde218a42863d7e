/*
 * Private-conversation list provider, registered for the private type with portrait position 1,
 * that keeps the parent's behaviour except that getSummary returns the same fixed text for every
 * conversation.
 */
package com.ixbeno.utils.rong

import android.text.Spannable
import android.text.SpannableString
import io.rong.imkit.model.ConversationProviderTag
import io.rong.imkit.model.UIConversation
import io.rong.imkit.widget.provider.PrivateConversationProvider

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
class SudyConversationProvider : PrivateConversationProvider() {
    override fun getSummary(data: UIConversation?): Spannable {
        return SpannableString("abcd")
    }
}
