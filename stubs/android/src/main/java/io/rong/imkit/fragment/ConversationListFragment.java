package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM kit's conversation list screen: the app's rc_fr_conversationlist
 * layout (looked up by name, with its rc_list ListView, rc_refresh and
 * rc_conversation_list_empty_layout; a bare ListView when absent) listing the connected user's
 * conversations, latest first. A tap goes to the app's ConversationListBehaviorListener and, when
 * it does not handle it, opens the conversation.
 */
public class ConversationListFragment extends Fragment {
    private final Runnable refresher = this::refresh;
    private ConversationListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = SystemUtils.resId(inflater.getContext(), "layout", "rc_fr_conversationlist");
        View root = layout != 0 ? inflater.inflate(layout, container, false) : new ListView(inflater.getContext());
        ListView list = root instanceof ListView ? (ListView) root : SystemUtils.find(root, "rc_list");
        View empty = SystemUtils.find(root, "rc_conversation_list_empty_layout");
        if (empty != null) list.setEmptyView(empty);
        View swipe = SystemUtils.find(root, "rc_refresh");
        if (swipe instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) swipe).setOnRefreshListener(() -> {
                refresh();
                ((SwipeRefreshLayout) swipe).setRefreshing(false);
            });
        }
        adapter = new ConversationListAdapter(inflater.getContext(), new PrivateConversationProvider());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation conversation = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(view.getContext(), view, conversation)) {
                UserInfo user = RongIM.getInstance().getUserInfo(conversation.getConversationTargetId());
                // Every tapped row opens a private chat in this stub, whatever the conversation
                // type, unlike the RongCloud IM kit, which opens a conversation of the row's own
                // type.
                RongIM.getInstance().startPrivateChat(view.getContext(), conversation.getConversationTargetId(), user == null ? "" : user.getName());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(view.getContext(), view, adapter.getItem(position));
        });
        RongIM.addRefreshListener(refresher);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIM.removeRefreshListener(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null) return;
        List<UIConversation> list = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) list.add(new UIConversation(conversation));
        adapter.setConversations(list);
    }
}
