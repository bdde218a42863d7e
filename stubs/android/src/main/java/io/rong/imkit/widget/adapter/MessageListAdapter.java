package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

/**
 * Stand-in for the RongCloud IM kit's message list adapter. Rows are the app's rc_item_message
 * layout (looked up by name; a plain row when absent). bindView fills the views it finds by the
 * kit's id names: portraits rc_left / rc_right through the user-info cache, the body in rc_content,
 * rc_time, rc_warning for a refused send; it hides the kit features the stand-in lacks. Taps go to
 * the app's RongIM.ConversationClickListener.
 */
public class MessageListAdapter extends BaseAdapter {
    private static final String[] UNUSED = {"rc_title", "rc_progress", "rc_sent_status", "ll_message_check",
            "countdown_time_send", "countdown_time_receive"};
    private static final String[] RECEIPTS = {"rc_read_receipt", "rc_read_receipt_request", "rc_read_receipt_status"};

    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<UIMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? newView(context, position, parent) : convertView;
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        int layout = SystemUtils.resId(context, "layout", "rc_item_message");
        if (layout != 0) return LayoutInflater.from(context).inflate(layout, group, false);
        LinearLayout row = new LinearLayout(context);
        row.setId(SystemUtils.resId(context, "id", "rc_layout"));
        View[] views = {new AsyncImageView(context), new ProviderContainerView(context), new AsyncImageView(context)};
        String[] names = {"rc_left", "rc_content", "rc_right"};
        for (int i = 0; i < views.length; i++) {
            views[i].setId(SystemUtils.resId(context, "id", names[i]));
            row.addView(views[i], new LinearLayout.LayoutParams(i == 1 ? 0 : 96, ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 1f : 0f));
        }
        return row;
    }

    public void bindView(View v, int position, UIMessage data) {
        Context context = v.getContext();
        Message message = data.getMessage();
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        UserInfo sender = RongIM.getInstance().getUserInfo(data.getSenderUserId());

        AsyncImageView left = SystemUtils.find(v, "rc_left");
        AsyncImageView right = SystemUtils.find(v, "rc_right");
        if (left != null) left.setVisibility(sent ? View.GONE : View.VISIBLE);
        if (right != null) right.setVisibility(sent ? View.VISIBLE : View.GONE);
        AsyncImageView portrait = sent ? right : left;
        if (portrait != null) {
            portrait.setAvatar(sender == null ? null : sender.getPortraitUri());
            portrait.setOnClickListener(view -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null && sender != null) {
                    listener.onUserPortraitClick(context, data.getConversationType(), sender, data.getTargetId());
                }
            });
            portrait.setOnLongClickListener(view -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                return listener != null && listener.onUserPortraitLongClick(context, data.getConversationType(), sender, data.getTargetId());
            });
        }

        View layout = SystemUtils.find(v, "rc_layout");
        if (layout instanceof LinearLayout) ((LinearLayout) layout).setGravity(sent ? Gravity.END : Gravity.START);

        ProviderContainerView container = SystemUtils.find(v, "rc_content");
        if (container != null) {
            container.setContent(contentView(context, data.getContent()));
            container.setOnClickListener(view -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) listener.onMessageClick(context, view, message);
            });
            container.setOnLongClickListener(view -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                return listener != null && listener.onMessageLongClick(context, view, message);
            });
        }

        TextView time = SystemUtils.find(v, "rc_time");
        if (time != null) time.setText(DateFormat.getTimeFormat(context).format(new Date(data.getSentTime())));
        View warning = SystemUtils.find(v, "rc_warning");
        if (warning != null) warning.setVisibility(data.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        hide(v, UNUSED);
        if (!sent || !RongIM.getInstance().showsReadReceipt(data.getConversationType())) hide(v, RECEIPTS);
    }

    private static void hide(View v, String[] names) {
        for (String name : names) {
            View view = SystemUtils.find(v, name);
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    /** The view of a message body: the picture of an image, else the body's text. */
    private static View contentView(Context context, MessageContent content) {
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Only images get their own view in this stub, and every other body is shown as its
        // summary text, unlike the RongCloud IM kit, which draws each content type with the
        // message provider registered for it.
        if (content instanceof ImageMessage) {
            AsyncImageView image = new AsyncImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxHeight(padding * 25);
            image.setAvatar(((ImageMessage) content).getLocalUri());
            return image;
        }
        TextView text = new TextView(context);
        text.setPadding(padding, padding, padding, padding);
        text.setText(content.summary());
        return text;
    }
}
