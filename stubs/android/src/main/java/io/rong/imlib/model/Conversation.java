/*
 * Holds a snapshot that cannot change after construction; getSentTime reads the latest message's
 * time, so a null latest message makes it throw.
 */
package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's conversation: its type and target, the latest message and
 * the owner's unread count.
 */
public class Conversation {
    public enum ConversationType { PRIVATE }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latestMessage;
    private final int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, Message latestMessage, int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latestMessage = latestMessage;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public Message getLatestMessage() { return latestMessage; }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public long getSentTime() { return latestMessage.getSentTime(); }
}
