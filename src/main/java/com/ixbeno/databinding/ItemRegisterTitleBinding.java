/*
 * Wraps the item_register_title layout, whose LinearLayout root has no bound children. bind
 * null-checks and casts the root, and getRoot returns it. Both inflate overloads delegate to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemRegisterTitleBinding}
 */
public final class ItemRegisterTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRegisterTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here. The addView below does the attaching and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_register_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterTitleBinding bind(@NonNull View rootView) {
        // A cast of null would pass silently, so this check rejects a null root before it is
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException.
        return new ItemRegisterTitleBinding((LinearLayout) rootView);
    }
}
