/*
 * newView stacks two text views that bindView fills by index: the user's name, or the target id
 * when unknown, then the latest message summary.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM kit's row provider of private conversations: the other user's
 * name over the summary of the latest message, drawn inside the row's rc_content.
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider {

    public View newView(Context context, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        view.addView(title);
        TextView summary = new TextView(context);
        summary.setSingleLine(true);
        view.addView(summary);
        return view;
    }

    public void bindView(View view, int position, UIConversation data) {
        ViewGroup group = (ViewGroup) view;
        UserInfo user = RongIM.getInstance().getUserInfo(data.getConversationTargetId());
        ((TextView) group.getChildAt(0)).setText(user == null ? data.getConversationTargetId() : user.getName());
        ((TextView) group.getChildAt(1)).setText(getSummary(data));
    }

    public Spannable getSummary(UIConversation data) {
        String summary = data.getMessageContent().summary();
        return new SpannableString(summary == null ? "" : summary);
    }
}
