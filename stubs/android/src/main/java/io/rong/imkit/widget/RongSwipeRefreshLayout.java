package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the RongCloud IM kit's pull-to-refresh layout of the conversation list.
 */
public class RongSwipeRefreshLayout extends SwipeRefreshLayout {

    public RongSwipeRefreshLayout(Context context) {
        super(context);
    }

    public RongSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
