/*
 * Wraps R.layout.item_visitor_not_vip, a FrameLayout root with no bound children, so the binding
 * only gives typed access to that root. inflate inflates the layout and passes it to bind, which
 * null-checks and casts the root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemVisitorNotVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemVisitorNotVipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorNotVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_visitor_not_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorNotVipBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null argument
        // into a NullPointerException with message "rootView" instead of a later failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root to be a FrameLayout; any other type throws ClassCastException.
        return new ItemVisitorNotVipBinding((FrameLayout) rootView);
    }
}
