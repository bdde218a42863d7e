/*
 * Getters read through to the wrapped Message, so later changes such as its sent status show.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM kit's row model of a message in a conversation screen.
 */
public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }

    public int getMessageId() { return message.getMessageId(); }

    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }

    public String getTargetId() { return message.getTargetId(); }

    public String getSenderUserId() { return message.getSenderUserId(); }

    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }

    public MessageContent getContent() { return message.getContent(); }

    public long getSentTime() { return message.getSentTime(); }

    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
}
