package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Stand-in for the RongCloud IM kit's conversation screen, built in code: the connected user's
 * messages of one conversation in a ListView (through onResolveAdapter's MessageListAdapter) over a
 * RongExtension input bar that sends what is typed. The conversation comes from setUri
 * (rong://{package}/conversation/private?targetId=..), before or after the view exists; opening it
 * marks its messages read.
 */
public class ConversationFragment extends Fragment {
    private final Runnable refresher = this::refresh;
    private Uri uri;
    private String targetId;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private MessageListAdapter messageAdapter;
    private ListView listView;
    private RongExtension extension;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        targetId = uri.getQueryParameter("targetId");
        String type = uri.getLastPathSegment();
        if (type != null) conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        if (extension != null) extension.setFragment(this);
        refresh();
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageListAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setDivider(null);
        messageAdapter = onResolveAdapter(context);
        listView.setAdapter(messageAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        extension = new RongExtension(context);
        extension.setFragment(this);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongIM.addRefreshListener(refresher);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.removeRefreshListener(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        if (messageAdapter == null || targetId == null) return;
        RongIMClient client = RongIMClient.getInstance();
        List<UIMessage> list = new ArrayList<>();
        // Every refresh loads the conversation's whole history in this stub, unlike the RongCloud
        // IM kit, which loads history a page at a time by message id and count.
        for (Message message : client.getHistoryMessages(conversationType, targetId)) list.add(new UIMessage(message));
        client.clearMessagesUnreadStatus(conversationType, targetId);
        messageAdapter.setMessages(list);
        if (!list.isEmpty()) listView.setSelection(list.size() - 1);
    }

    /** The send button: sends the typed text and empties the field (blank text is not sent). */
    public void onSendToggleClick(View v, String text) {
        if (targetId == null || text.trim().isEmpty()) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, new TextMessage(text)), null, null, null);
        extension.getInputEditText().setText("");
    }

    /** Hold-to-talk; the stand-in has no microphone, so nothing is recorded. */
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
    }

    /** Sends each picked image to the conversation. */
    public void onImageResult(List<LocalMedia> selectList) {
        if (selectList == null || targetId == null) return;
        for (LocalMedia media : selectList) {
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType,
                    ImageMessage.obtain(Uri.parse(media.getPath()))), null, null, null);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != ImagePlugin.REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) return;
        List<LocalMedia> picked = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                picked.add(new LocalMedia(data.getClipData().getItemAt(i).getUri().toString()));
            }
        } else if (data.getData() != null) {
            picked.add(new LocalMedia(data.getData().toString()));
        }
        onImageResult(picked);
    }
}
