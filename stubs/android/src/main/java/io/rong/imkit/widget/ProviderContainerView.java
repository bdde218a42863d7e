package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the RongCloud IM kit's holder of the view a row provider draws.
 */
public class ProviderContainerView extends FrameLayout {

    public ProviderContainerView(Context context) {
        super(context);
    }

    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows view in place of what was shown before. */
    public void setContent(View view) {
        removeAllViews();
        addView(view);
    }

    public View getContent() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}
