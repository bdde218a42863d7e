package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message: a body addressed to a conversation. Each side of a
 * private conversation holds its own copy (own message id, direction and target id), as kept by
 * io.rong.imlib.MessageStore.
 */
public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus { SENDING, SENT, FAILED }

    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private MessageContent content;
    private long sentTime;
    private SentStatus sentStatus = SentStatus.SENDING;
    private boolean read;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public void setConversationType(Conversation.ConversationType conversationType) { this.conversationType = conversationType; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getSenderUserId() { return senderUserId; }

    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    public MessageDirection getMessageDirection() { return messageDirection; }

    public void setMessageDirection(MessageDirection messageDirection) { this.messageDirection = messageDirection; }

    public MessageContent getContent() { return content; }

    public void setContent(MessageContent content) { this.content = content; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public SentStatus getSentStatus() { return sentStatus; }

    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }

    /** Whether the owner of this copy has opened its conversation since it arrived. */
    public boolean isRead() { return read; }

    public void setRead(boolean read) { this.read = read; }
}
