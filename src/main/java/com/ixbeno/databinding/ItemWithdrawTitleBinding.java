/*
 * Wraps R.layout.item_withdraw_title, a ConstraintLayout root with no bound children; the binding
 * only gives typed access to that root. inflate inflates the layout and delegates to bind, which
 * null-checks and casts it.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemWithdrawTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemWithdrawTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_withdraw_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawTitleBinding bind(@NonNull View rootView) {
        // Annotations are not checked at runtime, so a null root is rejected here with message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ItemWithdrawTitleBinding((ConstraintLayout) rootView);
    }
}
