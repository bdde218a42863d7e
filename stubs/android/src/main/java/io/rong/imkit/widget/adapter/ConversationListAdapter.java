package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM kit's conversation list adapter. Rows are the app's
 * rc_item_conversation layout (looked up by name; a plain row when absent): the portrait in rc_left
 * or rc_right (as the provider's tag says), the provider's view in rc_content and the unread count
 * in rc_unread_message. Portrait taps go to the app's ConversationListBehaviorListener.
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final PrivateConversationProvider provider;
    private final List<UIConversation> conversations = new ArrayList<>();

    public ConversationListAdapter(Context context, PrivateConversationProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public void setConversations(List<UIConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            int layout = SystemUtils.resId(context, "layout", "rc_item_conversation");
            view = layout != 0 ? LayoutInflater.from(context).inflate(layout, parent, false) : plainRow();
        }
        bindView(view, position, getItem(position));
        return view;
    }

    private View plainRow() {
        LinearLayout row = new LinearLayout(context);
        View[] views = {new AsyncImageView(context), new ProviderContainerView(context), new TextView(context)};
        String[] names = {"rc_left", "rc_content", "rc_unread_message"};
        for (int i = 0; i < views.length; i++) {
            views[i].setId(SystemUtils.resId(context, "id", names[i]));
            row.addView(views[i], new LinearLayout.LayoutParams(i == 0 ? 96 : i == 1 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 1f : 0f));
        }
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        Context context = v.getContext();
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        boolean right = tag != null && tag.portraitPosition() == 2;
        AsyncImageView leftView = SystemUtils.find(v, "rc_left");
        AsyncImageView rightView = SystemUtils.find(v, "rc_right");
        if (leftView != null) leftView.setVisibility(right ? View.GONE : View.VISIBLE);
        if (rightView != null) rightView.setVisibility(right ? View.VISIBLE : View.GONE);
        AsyncImageView portrait = right ? rightView : leftView;
        if (portrait != null) {
            UserInfo user = RongIM.getInstance().getUserInfo(data.getConversationTargetId());
            portrait.setAvatar(user == null ? null : user.getPortraitUri());
            portrait.setOnClickListener(view -> {
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener != null) listener.onConversationPortraitClick(context, data.getConversationType(), data.getConversationTargetId());
            });
            portrait.setOnLongClickListener(view -> {
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                return listener != null && listener.onConversationPortraitLongClick(context, data.getConversationType(), data.getConversationTargetId());
            });
        }

        ProviderContainerView container = SystemUtils.find(v, "rc_content");
        if (container != null) {
            // One PrivateConversationProvider draws every row in this stub, whatever the
            // conversation type, unlike the RongCloud IM kit, which picks the provider registered
            // for each row's conversation type.
            if (container.getContent() == null) container.setContent(provider.newView(context, container));
            provider.bindView(container.getContent(), position, data);
        }

        int unread = data.getUnReadMessageCount();
        TextView count = SystemUtils.find(v, "rc_unread_message");
        if (count != null) count.setText(String.valueOf(unread));
        View badge = SystemUtils.find(v, right ? "rc_unread_view_right" : "rc_unread_view_left");
        if (badge == null) badge = count;
        if (badge != null) badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
