package io.rong.imlib;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Part of the RongCloud SDK stand-in: what the RongCloud IM server keeps, in one process-wide store.
 * <p>
 * Tokens: a token is {@code userId + "." + hex(HMAC-SHA256(key = SECRET, data = userId))}, both
 * strings UTF-8, the hex lower case. The backend stand-in issues it for get_im_token (it may call
 * {@link #tokenFor}); RongIM.connect accepts exactly these and rejects any other token.
 * <p>
 * Messages: each user holds their own copies. A message sent from A to B is stored as A's copy
 * (SEND, target B) and, unless B has blacklisted A, as B's copy (RECEIVE, target A); each copy has
 * its own message id. Observers learn of every stored copy.
 */
public final class MessageStore {
    public static final String SECRET = "rong-im-stand-in-secret";

    public interface Observer {
        void onStored(String ownerId, Message message);
    }

    private static final Map<String, List<Message>> boxes = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    private static final List<Observer> observers = new CopyOnWriteArrayList<>();
    private static int lastId;

    private MessageStore() {
    }

    public static String tokenFor(String userId) {
        return userId + "." + sign(userId);
    }

    /** The user a token was issued for, or null for a token this server did not issue. */
    public static String userOf(String token) {
        int dot = token == null ? -1 : token.lastIndexOf('.');
        if (dot <= 0) return null;
        String userId = token.substring(0, dot);
        return sign(userId).equals(token.substring(dot + 1)) ? userId : null;
    }

    private static String sign(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void addObserver(Observer observer) {
        observers.add(observer);
    }

    /**
     * Stores message (target and body set) as sent by senderId and delivers the copy to its target.
     * Returns null, or REJECTED_BY_BLACKLIST when the target has blacklisted the sender: the
     * sender's copy then stays FAILED and nothing is delivered.
     */
    public static RongIMClient.ErrorCode send(String senderId, Message message) {
        Message copy = null;
        synchronized (MessageStore.class) {
            message.setMessageId(++lastId);
            message.setSenderUserId(senderId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setRead(true);
            boolean refused = blacklist(message.getTargetId()).contains(senderId);
            message.setSentStatus(refused ? Message.SentStatus.FAILED : Message.SentStatus.SENT);
            box(senderId).add(message);
            if (!refused) {
                copy = Message.obtain(senderId, message.getConversationType(), message.getContent());
                copy.setMessageId(++lastId);
                copy.setSenderUserId(senderId);
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copy.setSentTime(message.getSentTime());
                copy.setSentStatus(Message.SentStatus.SENT);
                box(message.getTargetId()).add(copy);
            }
        }
        for (Observer observer : observers) {
            observer.onStored(senderId, message);
            if (copy != null) observer.onStored(message.getTargetId(), copy);
        }
        return copy == null ? RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST : null;
    }

    /** ownerId's copies in one conversation, oldest first. */
    public static synchronized List<Message> messages(String ownerId, Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message message : box(ownerId)) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) list.add(message);
        }
        return list;
    }

    /** ownerId's conversations, the latest first. */
    public static synchronized List<Conversation> conversations(String ownerId) {
        Map<String, List<Message>> byTarget = new LinkedHashMap<>();
        for (Message message : box(ownerId)) {
            String key = message.getConversationType() + "/" + message.getTargetId();
            if (!byTarget.containsKey(key)) byTarget.put(key, new ArrayList<>());
            byTarget.get(key).add(message);
        }
        List<Conversation> list = new ArrayList<>();
        for (List<Message> messages : byTarget.values()) {
            int unread = 0;
            for (Message message : messages) if (!message.isRead()) unread++;
            Message latest = messages.get(messages.size() - 1);
            list.add(new Conversation(latest.getConversationType(), latest.getTargetId(), latest, unread));
        }
        list.sort((a, b) -> Integer.compare(b.getLatestMessage().getMessageId(), a.getLatestMessage().getMessageId()));
        return list;
    }

    public static synchronized void markRead(String ownerId, Conversation.ConversationType type, String targetId) {
        for (Message message : messages(ownerId, type, targetId)) message.setRead(true);
    }

    /** Removes ownerId's copies with these ids; returns whether any was removed. */
    public static synchronized boolean delete(String ownerId, int[] messageIds) {
        Set<Integer> ids = new HashSet<>();
        for (int id : messageIds) ids.add(id);
        return box(ownerId).removeIf(message -> ids.contains(message.getMessageId()));
    }

    /** Adds userId to (or removes it from) ownerId's blacklist. */
    public static synchronized void setBlacklisted(String ownerId, String userId, boolean blacklisted) {
        if (blacklisted) blacklist(ownerId).add(userId);
        else blacklist(ownerId).remove(userId);
    }

    private static Set<String> blacklist(String ownerId) {
        Set<String> set = blacklists.get(ownerId);
        if (set == null) blacklists.put(ownerId, set = new HashSet<>());
        return set;
    }

    private static List<Message> box(String ownerId) {
        List<Message> box = boxes.get(ownerId);
        if (box == null) boxes.put(ownerId, box = new ArrayList<>());
        return box;
    }
}
