/*
 * Keeps the kit's state in static fields and one shared instance: a user-info cache fed by
 * received messages, setCurrentUserInfo and refreshUserInfoCache, along with the app's provider
 * and listeners. After init has run, each message stored for the connected user triggers refresh,
 * which runs every refresh listener on the main thread. Sending and deleting pass through to
 * RongIMClient, and deleting also triggers a refresh.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

/**
 * Stand-in for the RongCloud IM kit's entry point (io.rong.imkit.RongIM): init, connect (the token
 * form is described in io.rong.imlib.MessageStore), sending through RongIMClient, the user-info
 * cache filled by the app's UserInfoProvider, and the app's listeners, which the kit's screens
 * (ConversationFragment, ConversationListFragment) call.
 * startPrivateChat opens rong://{package}/conversation/private?targetId=..&title=.. (ACTION_VIEW,
 * in the app's package), so the app's manifest gives its conversation Activity that intent filter.
 */
public class RongIM {

    public enum VoiceMessageType { Ordinary, HighQuality }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        interface LocationCallback {
            void onSuccess(LocationMessage message);
        }
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        /** Returns true when handled; otherwise the kit opens the conversation. */
        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<String, UserInfo> userCache = new ConcurrentHashMap<>();
    private static final List<Runnable> refreshListeners = new CopyOnWriteArrayList<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static LocationProvider locationProvider;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static ConversationClickListener conversationClickListener;

    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private VoiceMessageType voiceMessageType = VoiceMessageType.Ordinary;
    private Set<Conversation.ConversationType> readReceiptTypes = EnumSet.noneOf(Conversation.ConversationType.class);

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        if (RongContext.getInstance() != null) return;
        RongContext.init(context);
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        MessageStore.addObserver((ownerId, message) -> {
            if (!ownerId.equals(RongIMClient.getInstance().getCurrentUserId())) return;
            UserInfo attached = message.getContent().getUserInfo();
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && attached != null
                    && !userCache.containsKey(attached.getUserId())) {
                userCache.put(attached.getUserId(), attached);
            }
            refresh();
        });
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    /** The kit's screens register here to redraw when messages or user info change. */
    public static void addRefreshListener(Runnable listener) {
        refreshListeners.add(listener);
    }

    public static void removeRefreshListener(Runnable listener) {
        refreshListeners.remove(listener);
    }

    private static void refresh() {
        SystemUtils.runOnMain(() -> {
            for (Runnable listener : refreshListeners) listener.run();
        });
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    /**
     * The user's info: the cache, the current user's own, else the app's provider (which may answer
     * null and call refreshUserInfoCache later).
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info != null) return info;
        if (currentUserInfo != null && currentUserInfo.getUserId().equals(userId)) return currentUserInfo;
        info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (info != null && cacheUserInfo) userCache.put(userId, info);
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userCache.put(userInfo.getUserId(), userInfo);
        refresh();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) refreshUserInfoCache(userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    /** Conversation types whose sent messages show read receipts (none unless listed). */
    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes = types.length == 0 ? EnumSet.noneOf(Conversation.ConversationType.class) : EnumSet.copyOf(Arrays.asList(types));
    }

    public boolean showsReadReceipt(Conversation.ConversationType type) {
        return readReceiptTypes.contains(type);
    }

    /** Kept for voice messages; the stand-in records none (no microphone). */
    public void setVoiceMessageType(VoiceMessageType type) {
        voiceMessageType = type;
    }

    public VoiceMessageType getVoiceMessageType() {
        return voiceMessageType;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.name().toLowerCase(java.util.Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        if (messageAttachedUserInfo && currentUserInfo != null) content.setUserInfo(currentUserInfo);
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendLocationMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
        refresh();
    }

    /** The connected user's unread messages over all conversations. */
    public int getTotalUnreadCount() {
        int count = 0;
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }
}
