/*
 * Wraps the item_register_image layout, whose LinearLayout root has no bound children. bind only
 * null-checks and casts the root, and getRoot returns it. Both inflate overloads end in bind.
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
 * A view binding for {@link ItemRegisterImageBinding}
 */
public final class ItemRegisterImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRegisterImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; the addView below attaches the view and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_register_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterImageBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than LinearLayout throws ClassCastException.
        return new ItemRegisterImageBinding((LinearLayout) rootView);
    }
}
