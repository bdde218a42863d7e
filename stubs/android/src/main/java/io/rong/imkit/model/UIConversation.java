/*
 * Getters read the wrapped Conversation live; sender and content come from its latest message.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM kit's row model of a conversation in the conversation list.
 */
public class UIConversation {
    private final Conversation conversation;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() { return conversation.getConversationType(); }

    public String getConversationTargetId() { return conversation.getTargetId(); }

    public String getConversationSenderId() { return conversation.getLatestMessage().getSenderUserId(); }

    public MessageContent getMessageContent() { return conversation.getLatestMessage().getContent(); }

    public int getUnReadMessageCount() { return conversation.getUnreadMessageCount(); }

    public long getUIConversationTime() { return conversation.getSentTime(); }
}
