/*
 * Calls that reach MessageStore read the connected user id once; with none set, they report
 * NOT_CONNECTED, return an empty list, or skip the unread clearing.
 */
package io.rong.imlib;

import java.util.Collections;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK's client (io.rong.imlib): the connection of one user at a time
 * to the in-process server {@link MessageStore}, sending, deleting, history and the blacklist.
 * connect takes the token form described in MessageStore. Callbacks run on the calling thread.
 */
public final class RongIMClient {

    /**
     * Holds only the two codes this stub produces; the SDK's ErrorCode has many more.
     */
    public enum ErrorCode { NOT_CONNECTED, REJECTED_BY_BLACKLIST }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        /** Connected as userId. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface OnReceiveMessageListener {
        /** A message to the connected user has arrived; left is the number still queued. */
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile OnReceiveMessageListener receiveListener;
    private volatile String currentUserId;

    static {
        MessageStore.addObserver((ownerId, message) -> {
            OnReceiveMessageListener listener = receiveListener;
            if (listener != null && ownerId.equals(INSTANCE.currentUserId)
                    && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                // Here left is always 0. Copies stored while another user, or no user, is
                // connected are never passed on after a later connect; they can only be found
                // through history.
                listener.onReceived(message, 0);
            }
        });
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, ConnectCallback callback) {
        String userId = MessageStore.userOf(token);
        if (userId == null) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.currentUserId = userId;
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(userId);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** The connected user's id, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void logout() {
        // Does the same as disconnect in this stub; in the RongCloud SDK, logout also stops push
        // delivery, which disconnect keeps.
        currentUserId = null;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        ErrorCode error = MessageStore.send(userId, message);
        if (callback == null) return;
        callback.onAttached(message);
        if (error == null) callback.onSuccess(message);
        else callback.onError(message, error);
    }

    /** Deletes the connected user's copies; the callback gets whether any was found. */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        String userId = currentUserId;
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        boolean removed = MessageStore.delete(userId, messageIds);
        if (callback != null) callback.onSuccess(removed);
    }

    /** The connected user's messages in a conversation, oldest first (empty when not connected). */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        String userId = currentUserId;
        return userId == null ? Collections.emptyList() : MessageStore.messages(userId, type, targetId);
    }

    /** The connected user's conversations, the latest first (empty when not connected). */
    public List<Conversation> getConversationList() {
        String userId = currentUserId;
        return userId == null ? Collections.emptyList() : MessageStore.conversations(userId);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        String userId = currentUserId;
        if (userId != null) MessageStore.markRead(userId, type, targetId);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        setBlacklisted(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        setBlacklisted(userId, false, callback);
    }

    private void setBlacklisted(String userId, boolean blacklisted, OperationCallback callback) {
        String ownerId = currentUserId;
        if (ownerId == null) {
            if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        MessageStore.setBlacklisted(ownerId, userId, blacklisted);
        if (callback != null) callback.onSuccess();
    }
}
