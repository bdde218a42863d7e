package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the RongCloud IM kit's context: present once RongIM.init has run, null before.
 */
public class RongContext extends ContextWrapper {
    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        if (instance == null) instance = new RongContext(context.getApplicationContext());
    }

    public static RongContext getInstance() {
        return instance;
    }
}
