package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM kit's input bar, built in code: a row of plugin buttons (from the
 * registered extension modules) over a text field with a send button. It reports to the
 * conversation screen it belongs to.
 */
public class RongExtension extends LinearLayout {
    private final LinearLayout plugins;
    private final EditText input;
    private ConversationFragment fragment;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        plugins = new LinearLayout(context);
        addView(plugins);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (fragment != null) fragment.onSendToggleClick(v, input.getText().toString());
        });
        bar.addView(send);
        addView(bar);
    }

    /** Joins this bar to its conversation screen and shows the plugins for its conversation type. */
    public void setFragment(ConversationFragment fragment) {
        this.fragment = fragment;
        plugins.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(getConversationType())) {
                Button button = new Button(getContext());
                button.setText(plugin.obtainTitle(getContext()));
                button.setOnClickListener(v -> plugin.onClick(fragment, this));
                plugins.addView(button);
            }
        }
    }

    public String getTargetId() {
        return fragment == null ? null : fragment.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return fragment == null ? Conversation.ConversationType.PRIVATE : fragment.getConversationType();
    }

    public EditText getInputEditText() {
        return input;
    }
}
